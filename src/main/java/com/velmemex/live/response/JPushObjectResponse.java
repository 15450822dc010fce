/*
 * Holds the payload of a push message about a live video: course id, video live id and name, the
 * playback and share links, and a chat group id. Each field is set separately through its setter.
 * A field missing from the data keeps null or zero.
 */
package com.velmemex.live.response;

import java.io.Serializable;

/**
 * 描述： 极光实体类
 **/
public class JPushObjectResponse implements Serializable {

    /**
     * LiveVideoUrl : "https://www.baidu.com"
     * GroupId : ""
     * VideoLiveId : 0
     * ShareLinkUrl : "https://www.baidu.com"
     * VideoLiveName : ""
     */

    private int CourseId;

    /**
     * A plain string; nothing here checks that it is a well-formed link.
     */
    private String LiveVideoUrl;

    /**
     * GroupId is kept as text, whereas MoreRecordsRequest takes an int group id, so moving it
     * there needs a parse that handles empty or non-numeric input.
     */
    private String GroupId;

    /**
     * Stays zero when absent, so zero cannot be told apart from a missing id.
     */
    private int VideoLiveId;

    private String ShareLinkUrl;

    private String VideoLiveName;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getLiveVideoUrl() {
        return LiveVideoUrl;
    }

    public void setLiveVideoUrl(String liveVideoUrl) {
        LiveVideoUrl = liveVideoUrl;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String groupId) {
        GroupId = groupId;
    }

    public int getVideoLiveId() {
        return VideoLiveId;
    }

    public void setVideoLiveId(int videoLiveId) {
        VideoLiveId = videoLiveId;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public String getVideoLiveName() {
        return VideoLiveName;
    }

    public void setVideoLiveName(String videoLiveName) {
        VideoLiveName = videoLiveName;
    }
}
