/*
 * Holder for the user's class list, each ClassInfo carrying an id, name, course count and image.
 * The accessors only copy values, except that the course count is stored as an int but read back
 * as text.
 */
package com.velmemex.user.bean;

import java.util.List;

/**
 * 我的班级-班级信息
 */

public class MyClassInfoBean {

    private List<ClassInfo> ClassList;

    public List<ClassInfo> getClassList() {
        return ClassList;
    }

    public void setClassList(List<ClassInfo> classList) {
        ClassList = classList;
    }

    public static class ClassInfo {

        private int Id;
        private String Name;
        private int CourseCount;
        private String ClassImg;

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

        /**
         * Converts on read: a count of 12 returns "12", and an unset count returns "0".
         */
        public String getCourseCount() {
            return String.valueOf(CourseCount);
        }

        public void setCourseCount(int courseCount) {
            CourseCount = courseCount;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public void setClassImg(String classImg) {
            ClassImg = classImg;
        }
    }
}
