/*
 * Serializable holder for class statistics: a list of ClassListBean entries, each with an id,
 * name, image, course count, watched duration and status code. The accessors only get and set
 * fields, with no parsing, defaults or checks. The field names are capitalised, so renaming them
 * changes the names any reflection-based serializer sees.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 班级统计Bean
 */

public class ClassStatisticsBean implements Serializable {

    /**
     * Null until setClassList is called. The getter returns the stored list itself.
     */
    private List<ClassListBean> ClassList;

    public List<ClassListBean> getClassList() {
        return ClassList;
    }

    public void setClassList(List<ClassListBean> classList) {
        ClassList = classList;
    }

    public static class ClassListBean {

        private int Id;
        private String Name;
        private String ClassImg;
        private int CourseCount;
        /**
         * Kept as text and returned as set, with no unit conversion here.
         */
        private String WatchedDuration;
        private int ClassStatus;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public void setClassImg(String classImg) {
            ClassImg = classImg;
        }

        public int getCourseCount() {
            return CourseCount;
        }

        public void setCourseCount(int courseCount) {
            CourseCount = courseCount;
        }



        public String getWatchedDuration() {
            return WatchedDuration;
        }

        public void setWatchedDuration(String watchedDuration) {
            WatchedDuration = watchedDuration;
        }

        public int getClassStatus() {
            return ClassStatus;
        }

        public void setClassStatus(int classStatus) {
            ClassStatus = classStatus;
        }
    }
}
