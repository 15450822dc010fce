/*
 * Carries a verification code together with the same five ids TianJinVerificationCodeRequest
 * holds, plus RecordTime and BizCode tied to the earlier code step. Everything is set through
 * setters after BaseRequest's no-arg constructor.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 验证验证码请求
 */
public class SubmitVerificationCodeRequest extends BaseRequest {
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int VideoId;
    /**
     * Kept as a String, so a code with leading zeros keeps them.
     */
    private String VerificationCode;
    // 必须与前置Code 保持同一值
    private int RecordTime;
    // 前置code 生成验证码时返回值
    private String BizCode;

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

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        RecordTime = recordTime;
    }

    public String getBizCode() {
        return BizCode;
    }

    public void setBizCode(String bizCode) {
        BizCode = bizCode;
    }
}
