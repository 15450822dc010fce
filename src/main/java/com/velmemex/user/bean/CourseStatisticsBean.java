/*
 * Course statistics list: each CourseListBean ties section, chapter and course ids to a course
 * name, image, section number and name, progress, last time and durations. The accessors only get
 * and set fields, with no parsing or validation. Field names are capitalised, so renaming them
 * changes what reflection-based serializers see.
 */
package com.velmemex.user.bean;

import java.util.List;

/**
 * 课程数据统计列表数据
 */

public class CourseStatisticsBean {

    /**
     * Null until setCourseList is called. The getter returns the stored list itself.
     */
    private List<CourseListBean> CourseList;

    public List<CourseListBean> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        CourseList = courseList;
    }

    public static class CourseListBean {

        /**
         * These three ids together locate an entry, from course through chapter down to section.
         */
        private int SectionId;
        private int ChapterId;
        private int CourseId;
        private String Img;
        /**
         * Kept as text, with no parsing into a date here.
         */
        private String LastTime;
        /**
         * A String, so sorting by it is lexicographic: "10" sorts before "2".
         */
        private String SectionSeq;
        private String SectionName;
        /**
         * Stored as a double with no range enforced by the setter.
         */
        private double Progress;
        private String CourseName;

        /**
         * Both durations are text as received. Nothing here computes progress from them.
         */
        private String TotalDuration;
        private String WatchedDuration;

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getSectionSeq() {
            return SectionSeq;
        }

        public void setSectionSeq(String sectionSeq) {
            SectionSeq = sectionSeq;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String sectionName) {
            SectionName = sectionName;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String courseName) {
            CourseName = courseName;
        }

        public String getWatchedDuration() {
            return WatchedDuration;
        }

        public void setWatchedDuration(String watchedDuration) {
            WatchedDuration = watchedDuration;
        }

        public String getTotalDuration() {
            return TotalDuration;
        }

        public void setTotalDuration(String totalDuration) {
            TotalDuration = totalDuration;
        }
        public double getProgress() {
            return Progress;
        }

        public void setProgress(double progress) {
            Progress = progress;
        }

        public String getLastTime() {
            return LastTime;
        }

        public void setLastTime(String lastTime) {
            LastTime = lastTime;
        }

        public int getSectionId() {
            return SectionId;
        }

        public void setSectionId(int sectionId) {
            SectionId = sectionId;
        }

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int courseId) {
            CourseId = courseId;
        }

        public int getChapterId() {
            return ChapterId;
        }

        public void setChapterId(int chapterId) {
            ChapterId = chapterId;
        }
    }
}
