/*
 * Carries a class id and a course id, set through the constructor or setters, and passes the token
 * up to the BaseRequest constructor.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 章节练习请求数据
 */
public class ChapterPracticeRequest extends BaseRequest {
    /**
     * Package-private, so classes in this package can read and write both ids without the
     * accessors.
     */
    int ClassId;
    int CourseId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    /**
     * This is the only declared constructor, so every instance needs a token and both ids up
     * front.
     */
    public ChapterPracticeRequest(String token, int classId, int courseId) {
        super(token);
        ClassId = classId;
        CourseId = courseId;
    }
}
