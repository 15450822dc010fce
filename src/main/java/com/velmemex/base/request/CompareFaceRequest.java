/*
 * Serializable holder for a face-comparison request with the token, school, class, course and
 * section ids, a type code, an image string and, for exams, a check id. TianJinCompareFaceRequest
 * extends it with two fields of its own.
 */
package com.velmemex.base.request;

import java.io.Serializable;

/**
 * Has only the implicit no-arg constructor, so every field starts at 0 or null until its setter is
 * called, and subclasses build on that constructor.
 */
public class CompareFaceRequest implements Serializable {
    private String Token;
    private int SchoolId;
    private int ClassId;
    private int CourseId;
    private int SectionId;
    private int Type;
    private String Img;
    /***************************************************
     * 1. 人脸识别考试时用到
     **************************************************/
    private int CheckId;

    public int getCheckId() {
        return CheckId;
    }

    public void setCheckId(int checkId) {
        CheckId = checkId;
    }

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    @Override
    public String toString() {
        // Lists Token and the five int fields only; Img and CheckId do not appear in the output.
        return "CompareFaceRequest{" +
                "Token='" + Token + '\'' +
                ", SchoolId=" + SchoolId +
                ", ClassId=" + ClassId +
                ", CourseId=" + CourseId +
                ", SectionId=" + SectionId +
                ", Type=" + Type +
                '}';
    }
}
