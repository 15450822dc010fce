/*
 * Holds one download's details, copied from a course section by fill, and the live progress fields
 * that the download manager's callback updates while the transfer runs. The running HttpHandler is
 * transient, so it comes back as null after deserialisation, while state keeps the last value
 * written.
 */
package com.velmemex.base.bean;

import com.lidroid.xutils.http.HttpHandler;

import java.io.File;
import java.io.Serializable;
import java.util.Date;

/**
 * One entry of the download list: the section's video, the course it belongs to, where the file
 * goes and how far it has come. The handler of a running transfer is not serialised.
 */
public class DownloadInfoBean implements Serializable {
    /**
     * The download manager numbers this in the order entries are added; fill does not touch it.
     */
    private long id;
    private int videoId;
    private int sectionId;
    private int classId;
    private int courseId;
    private String courseName;
    private String fileName;
    private String fileImage;
    private String teacherName;
    private String shareLinkUrl;
    private String downloadUrl;
    private String fileSavePath;
    private boolean showCourseYear;
    private boolean audition;
    /**
     * Set when the entry is constructed, not when the transfer starts.
     */
    private Date createTime = new Date();
    /**
     * progress and fileLength hold the current and total values from the latest onLoading report;
     * both stay 0 until the first report.
     */
    private long progress;
    private long fileLength;
    /**
     * Starts as WAITING; the manager moves it to STARTED when a transfer begins.
     */
    private HttpHandler.State state = HttpHandler.State.WAITING;
    private transient HttpHandler<File> handler;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getClassId() {
        return classId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileImage() {
        return fileImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getShareLinkUrl() {
        return shareLinkUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileSavePath() {
        return fileSavePath;
    }

    public boolean isShowCourseYear() {
        return showCourseYear;
    }

    public boolean isAudition() {
        return audition;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public HttpHandler.State getState() {
        return state;
    }

    public void setState(HttpHandler.State state) {
        this.state = state;
    }

    public HttpHandler<File> getHandler() {
        return handler;
    }

    public void setHandler(HttpHandler<File> handler) {
        this.handler = handler;
    }

    /**
     * Only SUCCESS counts as finished, so a FAILURE or CANCELLED entry is still stopped by
     * resetDownloadList.
     */
    public boolean isFinished() {
        return state == HttpHandler.State.SUCCESS;
    }

    /** Fills the entry from the section being downloaded and its course. */
    public void fill(CourseWareBean.CourseSection section, String course, String image, int courseId, int classId, String teacher, String url, String path) {
        // Values are copied at the moment of the call, so later changes to section do not reach
        // this entry; a null section throws NullPointerException before any field is set.
        videoId = section.getVideoId();
        sectionId = section.getSectionId();
        fileName = section.getSectionName();
        showCourseYear = section.isShowCourseYear();
        audition = section.isAudition();
        shareLinkUrl = section.getShareLinkUrl();
        courseName = course;
        fileImage = image;
        this.courseId = courseId;
        this.classId = classId;
        teacherName = teacher;
        downloadUrl = url;
        fileSavePath = path;
    }
}
