/*
 * Carries one live's numeric status, ids, online base count, popup flag and start time, plus the
 * URLs and texts the player shows. Every field is read through a getter, and nothing is computed.
 */
package com.velmemex.live.entity;

/** A live's state and details, from Live/CheckVideoState and Live/CheckLiveState. */
public class LiveStatusEntity {
    /**
     * An int code; its meanings are not defined in this class.
     */
    private int LiveStatus;
    private int LiveId;
    private int CourseId;
    private int OnlineBaseNumber;
    private boolean PopWindow;
    private boolean IsAudition;
    /**
     * RealStartTime is a long; the other numbers are ints.
     */
    private long RealStartTime;
    private String LiveUrl;
    /**
     * The URLs are plain strings, returned without parsing.
     */
    private String ShareLinkUrl;
    private String PdfUrl;
    private String TeacherName;
    private String TeacherImg;
    private String Content;
    private String LiveName;
    private String LiveTime;

    public int getLiveStatus() {
        return LiveStatus;
    }

    public int getLiveId() {
        return LiveId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public int getOnlineBaseNumber() {
        return OnlineBaseNumber;
    }

    public boolean isPopWindow() {
        return PopWindow;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public long getRealStartTime() {
        return RealStartTime;
    }

    public String getLiveUrl() {
        return LiveUrl;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public String getPdfUrl() {
        return PdfUrl;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public String getContent() {
        return Content;
    }

    public String getLiveName() {
        return LiveName;
    }

    public String getLiveTime() {
        return LiveTime;
    }
}
