/*
 * Plain holder of a token with class, course and section ids, keeping its own Token rather than
 * extending BaseRequest; with only the default constructor, the ids read 0 and the token null
 * until their setters run.
 */
package com.velmemex.base.request;

public class SectionReStudyRequest {

    private String Token;
    private int ClassId;
    private int CourseId;
    private int SectionId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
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
}
