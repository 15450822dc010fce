/*
 * A read-only bean of one live's ids, stream address, name, time and access flags; the getters
 * return them unchanged.
 */
package com.velmemex.live.entity;

/** The live a push message names (the pushContent extra). */
public class LiveCourseModel {
    private int CourseId;
    private int ClassId;
    private String LiveVideoUrl;
    private String VideoLiveName;
    private String LiveTime;
    /**
     * The boolean fields named Is... are read through isAudition and isBuy, without the extra
     * "Is".
     */
    private boolean IsAudition;
    private boolean IsBuy;

    public int getCourseId() {
        return CourseId;
    }

    public int getClassId() {
        return ClassId;
    }

    public String getLiveVideoUrl() {
        return LiveVideoUrl;
    }

    public String getVideoLiveName() {
        return VideoLiveName;
    }

    public String getLiveTime() {
        return LiveTime;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public boolean isBuy() {
        return IsBuy;
    }
}
