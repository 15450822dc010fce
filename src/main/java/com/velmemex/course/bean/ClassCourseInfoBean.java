/*
 * Pairs an int course id with its name and is Serializable, as is CoursesNameBean, whose list
 * holds these.
 */
package com.velmemex.course.bean;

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
