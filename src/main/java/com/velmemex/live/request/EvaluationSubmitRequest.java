/*
 * Carries one evaluation of a course: a star rating and free text, plus the token that the
 * constructor hands to the base request.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 描述： 提交评论请求
 **/
public class EvaluationSubmitRequest extends BaseRequest {

    /**
     * CourseId : 1
     * Stars : 5
     * Content : 很好
     */

    private int CourseId;

    private int Stars;

    private String Content;

    /**
     * No range check is made, so Stars may be any int and Content may be null or empty; callers
     * must validate before sending.
     */
    public EvaluationSubmitRequest(String token, int courseId, int stars, String content) {
        super(token);
        CourseId = courseId;
        Stars = stars;
        Content = content;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getStars() {
        return Stars;
    }

    public void setStars(int stars) {
        Stars = stars;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
