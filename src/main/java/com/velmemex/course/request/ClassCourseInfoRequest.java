/*
 * Request body that passes the token to the BaseRequest constructor and adds a mutable class id
 * for the class course info call.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;

public class ClassCourseInfoRequest extends BaseRequest {
    int ClassId;

    public ClassCourseInfoRequest(String token, int classId) {
        super(token);
        this.ClassId = classId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
