/*
 * Models a course's ware listing as a tree. The outer object holds course-level details and
 * WareModel entries, each WareModel holds CourseSection entries, and each section may hold
 * VideoUrl entries. CourseSection also keeps client-side download state next to its served fields:
 * an xUtils HttpHandler, its State, and progress and total counters. Every type here is a plain
 * getter and setter holder with no checks, so nested lists stay null until set.
 */
package com.velmemex.base.bean;

import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.http.HttpHandler;

import java.io.File;
import java.util.List;

public class CourseWareBean {

    /**
     * Null until set, because no empty list is created here; callers must check it before
     * iterating.
     */
    private List<WareModel> WareList;
    private String CourseImgUrl;
    private String TeacherName;
    /**
     * Boxed Boolean, unlike the primitive flag of the same name in CourseSection, so it stays null
     * when never set, and unboxing it into a boolean then throws NullPointerException.
     */
    private Boolean IsShowCourseYear;
    /**
     * Also boxed, so null is a third state besides true and false.
     */
    private Boolean HasLastStudy;
    /**
     * Starts at -1 rather than 0, so a value that was never set can be told apart from a real
     * zero; CourseSection keeps its own field with the same default.
     */
    private int LimitDuration = -1;

    public int getLimitDuration() {
        return LimitDuration;
    }

    public void setLimitDuration(int limitDuration) {
        LimitDuration = limitDuration;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getCourseImgUrl() {
        return CourseImgUrl;
    }

    public void setCourseImgUrl(String courseImgUrl) {
        CourseImgUrl = courseImgUrl;
    }

    /**
     * Returns the boxed value as it is, possibly null; the accessor name drops the Is prefix of
     * the field.
     */
    public Boolean getShowCourseYear() {
        return IsShowCourseYear;
    }

    public void setShowCourseYear(Boolean showCourseYear) {
        IsShowCourseYear = showCourseYear;
    }

    public Boolean getHasLastStudy() {
        return HasLastStudy;
    }

    public void setHasLastStudy(Boolean hasLastStudy) {
        HasLastStudy = hasLastStudy;
    }

    public List<WareModel> getWareList() {
        return WareList;
    }

    public void setWareList(List<WareModel> wareList) {
        WareList = wareList;
    }

    /**
     * One ware inside the course, grouping its sections in CourseSectionList.
     */
    public static class WareModel {
        private int WareId;
        private String WareName;
        /**
         * Primitive, so it reads false when unset, whereas the outer class's HasLastStudy can be
         * null.
         */
        private boolean HasLastStudy;
        private List<CourseSection> CourseSectionList;


        public int getWareId() {
            return WareId;
        }

        public void setWareId(int wareId) {
            WareId = wareId;
        }

        public String getWareName() {
            return WareName;
        }

        public void setWareName(String wareName) {
            WareName = wareName;
        }

        public boolean isHasLastStudy() {
            return HasLastStudy;
        }

        public void setHasLastStudy(boolean hasLastStudy) {
            HasLastStudy = hasLastStudy;
        }

        public List<CourseSection> getCourseSectionList() {
            return CourseSectionList;
        }

        public void setCourseSectionList(List<CourseSection> courseSectionList) {
            CourseSectionList = courseSectionList;
        }
    }

    /**
     * One playable address for a section: a definition code, its display name and the URL, all
     * plain strings with no validation.
     */
    public static class VideoUrl {
        private String DefinitionName;
        private String Definition;
        private String URL;

        public String getDefinitionName() {
            return DefinitionName;
        }

        public void setDefinitionName(String definitionName) {
            DefinitionName = definitionName;
        }

        public String getDefinition() {
            return Definition;
        }

        public void setDefinition(String definition) {
            Definition = definition;
        }

        public String getURL() {
            return URL;
        }

        public void setURL(String URL) {
            this.URL = URL;
        }
    }

    /**
     * One section of a ware. It mixes served data with client-side state for downloads and viewing
     * limits.
     */
    public static class CourseSection {

        private int SectionId;
        private String SectionName;
        private boolean IsFinish;
        private boolean HasVideo;
        /**
         * SDPath, HighPath, MP4Path and MP3Path are separate strings, and nothing here ties them
         * to the entries in VideoList.
         */
        private String SDPath;
        private String HighPath;
        private String MP4Path;
        private boolean IsLastStudy;
        private int LastStudyTime;
        private String PdfUrl;
        private String PdfH5Url;
        private String ShareLinkUrl;
        private boolean IsShowCourseYear;
        /**
         * progress and total both start at 0, so any ratio computed from them must handle total
         * being 0.
         */
        private long progress;
        private long total;
        private String MP3Path;
        private String VideoSize;
        private int VideoId;
        private String CourseName;
        /**
         * HasLecture through LimitDuration, TriggerValue and VideoPlayRecorded are
         * package-private, so other classes in this package can read and write them without going
         * through the accessors.
         */
        boolean HasLecture;//有无讲义
        boolean HasPractice;//有无习题
        boolean IsAudition;//是否可试听
        boolean IsPopFaceAtStart;//是否开启视频截屏
        boolean IsPopWindowAtStart;
        int LimitDuration = -1;//限时视频时长

        private int PeriodSeq;//视频期数
        private int PeriodCheckSuccessCount;
        private int TotalTime;//最终观看视频的总时长
        /**
         * Has a getter but no setter, so from outside this package it is read-only.
         */
        int TriggerValue;
        boolean VideoPlayRecorded;//有无视频播放记录

        private boolean CanTodayView = false;//当前是否可以观看
        /**
         * The four limit strings start empty rather than null, so string methods on them cannot
         * throw until a setter stores null.
         */
        private String LimitStartDateStr = "";//日期
        private String LimitEndDateStr = "";//日期
        private String LimitStartTimeStr = "";//时间
        private String LimitEndTimeStr = "";//时间
        private int RemainingSeconds = 0;//当前可点开时刻离当前服务器时刻的剩余秒数
        private int MaxStudyTime;//限制观看时间
        /**
         * Null until set, like the other lists here.
         */
        private List<VideoUrl> VideoList;

        public int getTriggerValue() {
            return TriggerValue;
        }

        public boolean isVideoPlayRecorded() {
            return VideoPlayRecorded;
        }

        public void setVideoPlayRecorded(boolean videoPlayRecorded) {
            VideoPlayRecorded = videoPlayRecorded;
        }

        public String getLimitStartDateStr() {
            return LimitStartDateStr;
        }

        public void setLimitStartDateStr(String limitStartDateStr) {
            LimitStartDateStr = limitStartDateStr;
        }

        public String getLimitEndDateStr() {
            return LimitEndDateStr;
        }

        public void setLimitEndDateStr(String limitEndDateStr) {
            LimitEndDateStr = limitEndDateStr;
        }

        public String getLimitStartTimeStr() {
            return LimitStartTimeStr;
        }

        public void setLimitStartTimeStr(String limitStartTimeStr) {
            LimitStartTimeStr = limitStartTimeStr;
        }

        public String getLimitEndTimeStr() {
            return LimitEndTimeStr;
        }

        public void setLimitEndTimeStr(String limitEndTimeStr) {
            LimitEndTimeStr = limitEndTimeStr;
        }

        public boolean isCanTodayView() {
            return CanTodayView;
        }

        public void setCanTodayView(boolean canTodayView) {
            CanTodayView = canTodayView;
        }

        public int getRemainingSeconds() {
            return RemainingSeconds;
        }

        public void setRemainingSeconds(int remainingSeconds) {
            RemainingSeconds = remainingSeconds;
        }

        public boolean isPopWindowAtStart() {
            return IsPopWindowAtStart;
        }

        public void setPopWindowAtStart(boolean popWindowAtStart) {
            IsPopWindowAtStart = popWindowAtStart;
        }

        public int getTotalTime() {
            return TotalTime;
        }

        public void setTotalTime(int totalTime) {
            TotalTime = totalTime;
        }

        public int getPeriodSeq() {
            return PeriodSeq;
        }

        public void setPeriodSeq(int periodSeq) {
            PeriodSeq = periodSeq;
        }

        public int getPeriodCheckSuccessCount() {
            return PeriodCheckSuccessCount;
        }

        public void setPeriodCheckSuccessCount(int periodCheckSuccessCount) {
            PeriodCheckSuccessCount = periodCheckSuccessCount;
        }

        public int getLimitDuration() {
            return LimitDuration;
        }

        public void setLimitDuration(int limitDuration) {
            LimitDuration = limitDuration;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String courseName) {
            CourseName = courseName;
        }

        public boolean isAudition() {
            return IsAudition;
        }

        public void setAudition(boolean audition) {
            IsAudition = audition;
        }

        public boolean isHasLecture() {
            return HasLecture;
        }

        public void setHasLecture(boolean hasLecture) {
            HasLecture = hasLecture;
        }

        public boolean isHasPractice() {
            return HasPractice;
        }

        public void setHasPractice(boolean hasPractice) {
            HasPractice = hasPractice;
        }

        public int getVideoId() {
            return VideoId;
        }

        public void setVideoId(int videoId) {
            VideoId = videoId;
        }

        @Transient
        private transient HttpHandler<File> handler;

        public HttpHandler<File> getHandler() {
            return handler;
        }

        public void setHandler(HttpHandler<File> handler) {
            this.handler = handler;
        }


        /**
         * Unlike handler, this field has neither marker, so it is kept when the section is stored
         * or serialized and can hold a value while handler is null.
         */
        private HttpHandler.State state;

        public HttpHandler.State getState() {
            return state;
        }

        public void setState(HttpHandler.State state) {
            this.state = state;
        }

        public long getProgress() {
            return progress;
        }

        public void setProgress(long progress) {
            this.progress = progress;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public int getSectionId() {
            return SectionId;
        }

        public void setSectionId(int sectionId) {
            SectionId = sectionId;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String sectionName) {
            SectionName = sectionName;
        }

        /**
         * Several accessors drop the Is prefix: isFinish reads IsFinish, isLastStudy reads
         * IsLastStudy, and isAudition reads IsAudition.
         */
        public boolean isFinish() {
            return IsFinish;
        }

        public void setFinish(boolean finish) {
            IsFinish = finish;
        }

        public boolean isHasVideo() {
            return HasVideo;
        }

        public void setHasVideo(boolean hasVideo) {
            HasVideo = hasVideo;
        }

        public String getSDPath() {
            return SDPath;
        }

        public void setSDPath(String SDPath) {
            this.SDPath = SDPath;
        }

        public String getHighPath() {
            return HighPath;
        }

        public void setHighPath(String highPath) {
            this.HighPath = highPath;
        }

        public String getMP4Path() {
            return MP4Path;
        }

        public void setMP4Path(String MP4Path) {
            this.MP4Path = MP4Path;
        }

        public boolean isLastStudy() {
            return IsLastStudy;
        }

        public void setLastStudy(boolean lastStudy) {
            IsLastStudy = lastStudy;
        }

        public int getLastStudyTime() {
            return LastStudyTime;
        }

        public void setLastStudyTime(int lastStudyTime) {
            LastStudyTime = lastStudyTime;
        }

        public String getPdfUrl() {
            return PdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.PdfUrl = pdfUrl;
        }

        public String getPdfH5Url() {
            return PdfH5Url;
        }

        public void setPdfH5Url(String pdfH5Url) {
            this.PdfH5Url = pdfH5Url;
        }

        public String getShareLinkUrl() {
            return ShareLinkUrl;
        }

        public void setShareLinkUrl(String shareLinkUrl) {
            ShareLinkUrl = shareLinkUrl;
        }

        /**
         * Primitive here, so it is false when unset, while the outer class's getShowCourseYear can
         * return null.
         */
        public boolean isShowCourseYear() {
            return IsShowCourseYear;
        }

        public void setShowCourseYear(boolean showCourseYear) {
            this.IsShowCourseYear = showCourseYear;
        }

        public List<VideoUrl> getVideoList() {
            return VideoList;
        }

        public void setVideoList(List<VideoUrl> videoList) {
            VideoList = videoList;
        }

        public String getMP3Path() {
            return MP3Path;
        }

        public void setMP3Path(String MP3pPath) {
            this.MP3Path = MP3pPath;
        }

        public String getVideoSize() {
            return VideoSize;
        }

        public void setVideoSize(String videoSize) {
            VideoSize = videoSize;
        }

        public boolean isPopFaceAtStart() {
            return IsPopFaceAtStart;
        }

        public void setPopFaceAtStart(boolean popFaceAtStart) {
            IsPopFaceAtStart = popFaceAtStart;
        }

        public int getMaxStudyTime() {
            return MaxStudyTime;
        }

        public void setMaxStudyTime(int maxStudyTime) {
            MaxStudyTime = maxStudyTime;
        }


        /**
         * Builds a one-line dump of every field, including handler and state through their own
         * toString. Strings are quoted, so a null path prints as SDPath='null'. VideoList prints
         * through List.toString, and because VideoUrl has no toString of its own, each element
         * shows the default class name and hash.
         */
        @Override
        public String toString() {
            return "CourseSection{" +
                    "SectionId=" + SectionId +
                    ", SectionName='" + SectionName + '\'' +
                    ", IsFinish=" + IsFinish +
                    ", HasVideo=" + HasVideo +
                    ", SDPath='" + SDPath + '\'' +
                    ", HighPath='" + HighPath + '\'' +
                    ", MP4Path='" + MP4Path + '\'' +
                    ", IsLastStudy=" + IsLastStudy +
                    ", LastStudyTime=" + LastStudyTime +
                    ", MaxStudyTime=" + MaxStudyTime +
                    ", PdfUrl='" + PdfUrl + '\'' +
                    ", PdfH5Url='" + PdfH5Url + '\'' +
                    ", ShareLinkUrl='" + ShareLinkUrl + '\'' +
                    ", IsShowCourseYear=" + IsShowCourseYear +
                    ", progress=" + progress +
                    ", total=" + total +
                    ", MP3Path='" + MP3Path + '\'' +
                    ", VideoSize='" + VideoSize + '\'' +
                    ", VideoId=" + VideoId +
                    ", CourseName='" + CourseName + '\'' +
                    ", handler=" + handler +
                    ", state=" + state +
                    ", HasLecture=" + HasLecture +
                    ", HasPractice=" + HasPractice +
                    ", IsAudition=" + IsAudition +
                    ", IsPopFaceAtStart=" + IsPopFaceAtStart +
                    ", IsPopWindowAtStart=" + IsPopWindowAtStart +
                    ", LimitDuration=" + LimitDuration +
                    ", PeriodSeq=" + PeriodSeq +
                    ", PeriodCheckSuccessCount=" + PeriodCheckSuccessCount +
                    ", TotalTime=" + TotalTime +
                    ", TriggerValue=" + TriggerValue +
                    ", VideoPlayRecorded=" + VideoPlayRecorded +
                    ", CanTodayView=" + CanTodayView +
                    ", LimitStartDateStr='" + LimitStartDateStr + '\'' +
                    ", LimitEndDateStr='" + LimitEndDateStr + '\'' +
                    ", LimitStartTimeStr='" + LimitStartTimeStr + '\'' +
                    ", LimitEndTimeStr='" + LimitEndTimeStr + '\'' +
                    ", RemainingSeconds=" + RemainingSeconds +
                    ", VideoList=" + VideoList +
                    '}';
        }
    }
}
