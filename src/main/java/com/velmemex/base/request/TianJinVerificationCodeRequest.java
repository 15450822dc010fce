/*
 * Holds the school, class, course, section and video ids, each set by setter, alongside the token
 * kept by BaseRequest; SubmitVerificationCodeRequest carries the same five ids.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 前置获取验证码接口入参
 */
public class TianJinVerificationCodeRequest extends BaseRequest {

    /**
     * Ids stay 0 until set, since the class relies on the implicit constructor and BaseRequest's
     * no-arg one.
     */
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int VideoId;

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
    }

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

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }
}
