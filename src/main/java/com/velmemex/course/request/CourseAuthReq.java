/*
 * Request body for the course permission call, built through the no-argument BaseRequest
 * constructor, with class and course ids that stay 0 until their setters are called.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class CourseAuthReq extends BaseRequest {
    /**
     * ClassId : 0
     * CourseId : 0
     */

    private int ClassId;
    private int CourseId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    /**
     * Lists only the two ids and leaves out anything held by BaseRequest.
     */
    @Override
    public String toString() {
        return "CourseAuthReq{" +
                "ClassId=" + ClassId +
                ", CourseId=" + CourseId +
                '}';
    }
}
