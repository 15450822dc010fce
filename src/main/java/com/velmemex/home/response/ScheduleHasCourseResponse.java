/*
 * Wraps a list of ScheduleHasCourseList entries; dateList stays null until setDateList is called,
 * so readers should check it first.
 */
package com.velmemex.home.response;

import com.velmemex.home.entity.ScheduleHasCourseList;

import java.io.Serializable;
import java.util.List;

public class ScheduleHasCourseResponse implements Serializable{
    private List<ScheduleHasCourseList> dateList;

    public List<ScheduleHasCourseList> getDateList() {
        return dateList;
    }

    public void setDateList(List<ScheduleHasCourseList> dateList) {
        this.dateList = dateList;
    }
}
