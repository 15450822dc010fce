/*
 * Carries what is needed to switch to one section: ids, name, and last study position. It also
 * holds URLs for practice, PDF, audio, image and share link, plus flags such as PopFaceAtStart and
 * limits such as MaxStudyTime. Objects come from either a no-arg constructor plus setters or an
 * all-values constructor. That constructor fills every field except TotalTime. The class only
 * stores values.
 */
package com.velmemex.course.bean;

public class ChangeSectionBean {
    private boolean HasVideo;
    private int SectionId;
    private String SectionName;
    private int LastStudyTime;
    private String PracticeUrl;
    private String PdfH5Url;
    private String URL;
    private String CourseImgUrl;
    private String ShareLinkUrl;
    /**
     * These two fields start with a lowercase "is", unlike the rest. Their accessors are still
     * isHasLecture/setHasLecture and isHasPractice/setHasPractice.
     */
    private boolean isHasLecture;
    private boolean isHasPractice;
    private boolean IsAudition;
    private boolean IsShowCourseYear;
    private int TotalTime;
    private String PdfUrl;
    private String MP3Path;
    /**
     * 视频Id
     */
    private int VideoId;
    /**
     * 是否在播放之前弹出人脸识别
     */
    private boolean PopFaceAtStart;
    /**
     * 最大允许播放的时长
     */
    private int MaxStudyTime;

    /**
     * Reads IsShowCourseYear. The bean property name is "showCourseYear".
     */
    public boolean isShowCourseYear() {
        return IsShowCourseYear;
    }

    public void setShowCourseYear(boolean showCourseYear) {
        IsShowCourseYear = showCourseYear;
    }

    /**
     * TotalTime is not a constructor parameter, so this setter is the only way to give it a value
     * other than 0.
     */
    public int getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(int totalTime) {
        TotalTime = totalTime;
    }

    public boolean isAudition() {
        return IsAudition;
    }

    public void setAudition(boolean audition) {
        IsAudition = audition;
    }

    public String getPdfUrl() {
        return PdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        PdfUrl = pdfUrl;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }

    public boolean isPopFaceAtStart() {
        return PopFaceAtStart;
    }

    public void setPopFaceAtStart(boolean popFaceAtStart) {
        PopFaceAtStart = popFaceAtStart;
    }

    public int getMaxStudyTime() {
        return MaxStudyTime;
    }

    public void setMaxStudyTime(int maxStudyTime) {
        this.MaxStudyTime = maxStudyTime;
    }

    /**
     * Leaves every String null, every int 0 and every boolean false until setters run.
     */
    public ChangeSectionBean() {
    }

    /**
     * Argument order must match exactly. Many adjacent parameters share a type, such as the run of
     * String URLs and the run of booleans, so swapped arguments still compile. For example,
     * passing a share link where the PDF H5 URL goes would silently mix up the two fields.
     * TotalTime keeps its default of 0.
     */
    public ChangeSectionBean(boolean hasVideo, int sectionId, String sectionName, int lastStudyTime, String practiceUrl, String pdfH5Url, String URL, String courseImgUrl, String shareLinkUrl, boolean isHasLecture, boolean isHasPractice, boolean isAudition, boolean isShowCourseYear, String pdfUrl, String MP3Path, int videoId, boolean popFaceAtStart, int maxStudyTime) {
        HasVideo = hasVideo;
        SectionId = sectionId;
        SectionName = sectionName;
        LastStudyTime = lastStudyTime;
        PracticeUrl = practiceUrl;
        PdfH5Url = pdfH5Url;
        // "this." is needed here, and for MP3Path, isHasLecture and isHasPractice, because those
        // parameters have the same names as the fields. Without it the parameter would be assigned
        // to itself. The other lines work unqualified only because their parameter names differ in
        // case.
        this.URL = URL;
        CourseImgUrl = courseImgUrl;
        ShareLinkUrl = shareLinkUrl;
        this.isHasLecture = isHasLecture;
        this.isHasPractice = isHasPractice;
        IsAudition = isAudition;
        IsShowCourseYear = isShowCourseYear;
        PdfUrl = pdfUrl;
        this.MP3Path = MP3Path;
        VideoId = videoId;
        PopFaceAtStart = popFaceAtStart;
        MaxStudyTime = maxStudyTime;
    }

    public String getMP3Path() {
        return MP3Path;
    }

    public void setMP3Path(String MP3Path) {
        this.MP3Path = MP3Path;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }

    public boolean isHasVideo() {
        return HasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        HasVideo = hasVideo;
    }

    public int getLastStudyTime() {
        return LastStudyTime;
    }

    public void setLastStudyTime(int lastStudyTime) {
        LastStudyTime = lastStudyTime;
    }

    public String getPracticeUrl() {
        return PracticeUrl;
    }

    public void setPracticeUrl(String practiceUrl) {
        PracticeUrl = practiceUrl;
    }

    public String getPdfH5Url() {
        return PdfH5Url;
    }

    public void setPdfH5Url(String pdfH5Url) {
        PdfH5Url = pdfH5Url;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getCourseImgUrl() {
        return CourseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        CourseImgUrl = courseImgUrl;
    }

    public boolean isHasPractice() {
        return isHasPractice;
    }

    public void setHasPractice(boolean hasPractice) {
        isHasPractice = hasPractice;
    }

    public boolean isHasLecture() {
        return isHasLecture;
    }

    public void setHasLecture(boolean hasLecture) {
        isHasLecture = hasLecture;
    }
}
