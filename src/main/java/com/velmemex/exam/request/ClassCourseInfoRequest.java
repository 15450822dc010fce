/*
 * Pairs a single class id with a token that is handed to BaseRequest; the id is set at
 * construction and can be replaced by the setter.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 课程详情请求数据
 */
public class ClassCourseInfoRequest extends BaseRequest {
    int ClassId;

    public ClassCourseInfoRequest(String token, int classId) {
        super(token);
        ClassId = classId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }


}
