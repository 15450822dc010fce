/*
 * Holds institution-level settings with defaults in place before any setter runs: video download,
 * audio display and repeat removal start enabled, and both ProgressStyle and WatchInOrderFinish
 * start at TIME_ENOUGH.
 */
package com.velmemex.base.bean;

public class InstitutionSettingBean {
    /**
     * These are the two codes used by ProgressStyle and WatchInOrderFinish; the setters accept any
     * int, so values other than 0 and 1 are stored as given.
     */
    public static final int TIME_ENOUGH = 0;
    public static final int TIME_ENOUGH_AND_FINISH = 1;

    /**
     * Has no explicit default and starts at 0.
     */
    private int CourseStyle;
    private boolean RemoveRepeatByIsFinished = true;
    private boolean DownloadVideo = true;
    private int ProgressStyle = TIME_ENOUGH;
    private boolean ShowAudio = true;
    private int WatchInOrderFinish = TIME_ENOUGH;

    public int getWatchInOrderFinish() {
        return WatchInOrderFinish;
    }

    public void setWatchInOrderFinish(int watchInOrderFinish) {
        WatchInOrderFinish = watchInOrderFinish;
    }

    public boolean isShowAudio() {
        return ShowAudio;
    }

    public void setShowAudio(boolean showAudio) {
        ShowAudio = showAudio;
    }

    public int getProgressStyle() {
        return ProgressStyle;
    }

    public void setProgressStyle(int progressStyle) {
        ProgressStyle = progressStyle;
    }

    public boolean isRemoveRepeatByIsFinished() {
        return RemoveRepeatByIsFinished;
    }

    public void setRemoveRepeatByIsFinished(boolean removeRepeatByIsFinished) {
        RemoveRepeatByIsFinished = removeRepeatByIsFinished;
    }

    public boolean isDownloadVideo() {
        return DownloadVideo;
    }

    public void setDownloadVideo(boolean downloadVideo) {
        DownloadVideo = downloadVideo;
    }

    public int getCourseStyle() {
        return CourseStyle;
    }

    public void setCourseStyle(int courseStyle) {
        CourseStyle = courseStyle;
    }
}
