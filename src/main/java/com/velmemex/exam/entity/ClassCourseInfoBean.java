/*
 * Serializable bean pairing a course id with its name through plain getters and setters; being
 * Serializable lets it be stored in a Bundle.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

public class ClassCourseInfoBean implements Serializable {

    int CourseId;

    String CourseName;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }
}
