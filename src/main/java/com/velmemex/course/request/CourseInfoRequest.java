/*
 * Base request body pairing the token with a course id. The id is public and also has a getter and
 * setter. AppIndexChapterListRequest and CourseWareListRequest extend it with further ids.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class CourseInfoRequest extends BaseRequest {

    //课程Id
    public int CourseId;

    /**
     * @param courseId          课程Id
     */
    public CourseInfoRequest(String token, int courseId) {
        super(token);
        this.CourseId = courseId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }
}
