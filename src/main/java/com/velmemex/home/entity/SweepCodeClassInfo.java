/*
 * Serializable holder for class and course details with plain accessors and no logic. ClassId and
 * CourseId are ints while CourseSectionId is a String, so the section id passes through as text
 * with no conversion. Unset ints read as 0, unset strings as null, and the two boolean flags as
 * false.
 */
package com.velmemex.home.entity;

import java.io.Serializable;

/**
 * 扫码签到
 */
public class SweepCodeClassInfo implements Serializable {
    private String ClassName;
    private String CourseName;
    private int ClassId;
    private int CourseId;
    private String CourseTime;
    private String CourseAddress;
    private boolean HasCourseInfo;
    private String CourseSectionId;
    private boolean HasAttendClass;

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseTime() {
        return CourseTime;
    }

    public void setCourseTime(String courseTime) {
        CourseTime = courseTime;
    }

    public String getCourseAddress() {
        return CourseAddress;
    }

    public void setCourseAddress(String courseAddress) {
        CourseAddress = courseAddress;
    }

    /**
     * The accessors combine an is prefix with the Has field name, giving isHasCourseInfo and
     * setHasCourseInfo; HasAttendClass follows the same pattern.
     */
    public boolean isHasCourseInfo() {
        return HasCourseInfo;
    }

    public void setHasCourseInfo(boolean hasCourseInfo) {
        HasCourseInfo = hasCourseInfo;
    }

    public String getCourseSectionId() {
        return CourseSectionId;
    }

    public void setCourseSectionId(String courseSectionId) {
        CourseSectionId = courseSectionId;
    }

    public boolean isHasAttendClass() {
        return HasAttendClass;
    }

    public void setHasAttendClass(boolean hasAttendClass) {
        HasAttendClass = hasAttendClass;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
