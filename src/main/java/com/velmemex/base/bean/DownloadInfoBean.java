package com.velmemex.base.bean;

/**
 * One entry of the download list. For now it holds the plain fields; the downloader's handler and
 * state come with the xUtils-based MyDownloadManager.
 */
public class DownloadInfoBean {
    private long id;
    private int videoId;
    private int sectionId;
    private long progress;
    private long fileLength;
    private String fileSavePath;
    private boolean stopped;

    public long getId() {
        return id;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public long getProgress() {
        return progress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    /**
     * Finished when the whole known length has arrived.
     */
    public boolean isFinished() {
        return fileLength > 0 && progress >= fileLength;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
