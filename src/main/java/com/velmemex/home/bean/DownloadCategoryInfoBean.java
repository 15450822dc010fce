/*
 * Serializable model for one downloaded course and the sections downloaded under it. Course-level
 * display fields sit on the outer class, and per-section ids, paths and download state sit in
 * DownloadDetail. Equality and hashing use only id, so two instances with the same id count as the
 * same course in hash-based collections even if every other field differs.
 */
package com.velmemex.home.bean;

import com.lidroid.xutils.http.HttpHandler;
import com.velmemex.base.bean.DownloadInfoBean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DownloadCategoryInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so the default one is computed from the class's members;
     * renaming or retyping a field changes it and stops earlier serialized objects from being
     * read.
     */
    private String iconUrl;
    private String courseName;
    private String teacherName;
    /**
     * Counts are kept as Strings, so they are shown as given and are not checked or summed here.
     */
    private String videoNum;
    private String totalNum;
    private List<DownloadDetail> details;
    private Date CreateTime;
    /**
     * Sole identity key for equals and hashCode. It defaults to 0, so instances whose id was never
     * set all compare equal.
     */
    private long id;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public List<DownloadDetail> getDetails() {
        return details;
    }

    public void setDetails(List<DownloadDetail> details) {
        this.details = details;
    }

    public Date getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(Date createTime) {
        CreateTime = createTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and rejects null, so equals(null) returns false.
        if (!(o instanceof DownloadCategoryInfoBean)) return false;

        DownloadCategoryInfoBean that = (DownloadCategoryInfoBean) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half, the same
        // result as Long.hashCode. For example, id 4294967297 (2^32+1) gives 0x100000001 ^ 1 =
        // 0x100000000, which truncates to 0.
        return (int) (id ^ (id >>> 32));
    }

    /**
     * One downloaded section. It has no equals override, so two details are equal only when they
     * are the same object.
     */
    public static class DownloadDetail implements Serializable {
        private int CourseId;
        private int ClassId;
        private int SectionId;
        private String ShareLinkUrl;
        private boolean IsAudition;
        private boolean isShowCourseYear;
        /**
         * Java serialization of a detail succeeds only if this field and httpStatus hold
         * serializable values or null.
         */
        private DownloadInfoBean downloadInfoBean;

        private String playPath;

        private String sectionName;
        private String teacherName;
        private String iconUrl;

        /**
         * Download state as the xUtils HttpHandler.State type; states below holds a separate
         * String form, and nothing here keeps the two in step.
         */
        private com.lidroid.xutils.http.HttpHandler.State httpStatus;

        private String states;
        /**
         * Plain int with no range check; callers decide its scale.
         */
        private int progress;

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int courseId) {
            CourseId = courseId;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int classId) {
            ClassId = classId;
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

        public boolean isAudition() {
            return IsAudition;
        }

        public void setAudition(boolean audition) {
            IsAudition = audition;
        }

        public boolean isShowCourseYear() {
            return isShowCourseYear;
        }

        public void setShowCourseYear(boolean showCourseYear) {
            isShowCourseYear = showCourseYear;
        }

        public DownloadInfoBean getDownloadInfoBean() {
            return downloadInfoBean;
        }

        public void setDownloadInfoBean(DownloadInfoBean downloadInfoBean) {
            this.downloadInfoBean = downloadInfoBean;
        }

        public String getPlayPath() {
            return playPath;
        }

        public void setPlayPath(String playPath) {
            this.playPath = playPath;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public com.lidroid.xutils.http.HttpHandler.State getHttpStatus() {
            return httpStatus;
        }

        public void setHttpStatus(com.lidroid.xutils.http.HttpHandler.State httpStatus) {
            this.httpStatus = httpStatus;
        }

        public String getStates() {
            return states;
        }

        public void setStates(String states) {
            this.states = states;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }
}
