/*
 * Serializable description of a live session attached to a message. It holds course and class ids,
 * teacher name, image and type, timing, the live id and name, and the IsBuy, IsAudition and
 * IsUnionLive flags. Each field has one getter and one setter with no checks, so any String may be
 * null and any code may be out of range.
 */
package com.velmemex.home.bean;

import java.io.Serializable;

public class MessageLiveInfoBean implements Serializable {

    private int CourseId;
    private int ClassId;
    private String SectionTopMessage;
    private String TeacherName;
    private boolean IsBuy;
    /**
     * Status, type and teacher type are bare int codes, and LiveTime is an unparsed String; none
     * is validated or interpreted in this class.
     */
    private int LiveStatus;
    private boolean IsAudition;
    private boolean IsUnionLive;
    private String LiveTime;
    private int LiveType;
    private String TeacherImg;
    private int TeacherType;
    private int VideoLiveId;//直播Id
    private String VideoLiveName;

    public boolean isBuy() {
        return IsBuy;
    }

    public void setBuy(boolean buy) {
        IsBuy = buy;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        LiveStatus = liveStatus;
    }

    public int getVideoLiveId() {
        return VideoLiveId;
    }

    public void setVideoLiveId(int videoLiveId) {
        VideoLiveId = videoLiveId;
    }

    public String getVideoLiveName() {
        return VideoLiveName;
    }

    public void setVideoLiveName(String videoLiveName) {
        VideoLiveName = videoLiveName;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getSectionTopMessage() {
        return SectionTopMessage;
    }

    public void setSectionTopMessage(String sectionTopMessage) {
        SectionTopMessage = sectionTopMessage;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        TeacherImg = teacherImg;
    }

    public int getTeacherType() {
        return TeacherType;
    }

    public void setTeacherType(int teacherType) {
        TeacherType = teacherType;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    public void setIsUnionLive(boolean isUnionLive) {
        IsUnionLive = isUnionLive;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setIsAudition(boolean isAudition) {
        IsAudition = isAudition;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public void setLiveTime(String liveTime) {
        LiveTime = liveTime;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
