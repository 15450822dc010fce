/*
 * Wraps a list of ScheduleCourseList entries; CourseList stays null until setCourseList is called,
 * so readers should check it first.
 */
package com.velmemex.home.response;

import com.velmemex.home.entity.ScheduleCourseList;

import java.io.Serializable;
import java.util.List;

public class ScheduleGetCourseResponse implements Serializable{
    private List<ScheduleCourseList> CourseList;

    public List<ScheduleCourseList> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<ScheduleCourseList> courseList) {
        CourseList = courseList;
    }
}
