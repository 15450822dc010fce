/*
 * Carries the token and a public course id, with the same fields as CourseInfoRequest. Because it
 * extends BaseRequest directly, it cannot be passed where a CourseInfoRequest is required.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class CourseListCourseInfoRequest extends BaseRequest {

    //课程Id
    public int CourseId;

    /**
     * @param courseId          课程Id
     */
    public CourseListCourseInfoRequest(String token, int courseId) {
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
