/*
 * A read-only bean for one video row. It holds four ids, two int codes, three access flags and
 * display strings, all returned unchanged.
 */
package com.velmemex.live.entity;

/** A live or replay row of Live/GetVideos. */
public class LiveVideoEntity {
    /**
     * Course, section, chapter and class ids together place the video.
     */
    private int CourseId;
    private int SectionId;
    private int ChapterId;
    private int ClassId;
    /**
     * LiveStatus and LiveType are raw int codes.
     */
    private int LiveStatus;
    private int LiveType;
    /**
     * Primitive flags, so any flag that is never assigned reads false.
     */
    private boolean IsBuy;
    private boolean IsAudition;
    private boolean IsUnionLive;
    private String VideoName;
    private String TeacherName;
    private String Time;
    private String ShareLinkUrl;
    private String CourseName;
    private String ImgUrl;

    public int getCourseId() {
        return CourseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public int getChapterId() {
        return ChapterId;
    }

    public int getClassId() {
        return ClassId;
    }

    public int getLiveStatus() {
        return LiveStatus;
    }

    public int getLiveType() {
        return LiveType;
    }

    public boolean isBuy() {
        return IsBuy;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public boolean isUnionLive() {
        return IsUnionLive;
    }

    public String getVideoName() {
        return VideoName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTime() {
        return Time;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }
}
