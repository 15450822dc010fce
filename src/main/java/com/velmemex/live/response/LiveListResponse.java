/*
 * Holds one page of the live list: the regular video list, a separate audition live list, whether
 * more pages follow, and flags for public class and live state. IsPublicClass has two accessor
 * pairs, getIsPublicClass/setIsPublicClass and isPublicClass/setPublicClass. Both pairs read and
 * write the same field, so they always agree.
 */
package com.velmemex.live.response;

import com.velmemex.live.entity.LiveVideoEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述： 直播课
 **/
public class LiveListResponse implements Serializable {

     private ArrayList<LiveVideoEntity> VideoList;

    /**
     * This field is public as well as behind accessors, so code may write it directly and bypass
     * the setters.
     */
    public boolean IsPublicClass;

    /**
     * Also public; isLive and setLive drop the Is prefix but read and write this same field.
     */
    public boolean IsLive;

    /**
     * Kept apart from VideoList, so audition entries and regular videos are never mixed in one
     * list.
     */
    private ArrayList<LiveVideoEntity> AuditionLiveList;

    private boolean HasNextPage;

    public ArrayList<LiveVideoEntity> getAuditionLiveList() {
        return AuditionLiveList;
    }

    public void setAuditionLiveList(ArrayList<LiveVideoEntity> auditionLiveList) {
        AuditionLiveList = auditionLiveList;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public ArrayList<LiveVideoEntity> getVideoList() {
        return VideoList;
    }

    public void setVideoList(ArrayList<LiveVideoEntity> videoList) {
        VideoList = videoList;
    }

    public boolean getIsPublicClass() {
        return IsPublicClass;
    }

    public void setIsPublicClass(boolean isPublicClass) {
        IsPublicClass = isPublicClass;
    }

    public boolean isLive() {
        return IsLive;
    }

    public void setLive(boolean live) {
        IsLive = live;
    }

    public boolean isPublicClass() {
        return IsPublicClass;
    }

    public void setPublicClass(boolean publicClass) {
        IsPublicClass = publicClass;
    }
}
