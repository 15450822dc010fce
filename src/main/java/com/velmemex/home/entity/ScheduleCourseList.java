/*
 * Holds a schedule entry's name, start time and place, all as strings, so any time format or
 * parsing is left to the code that reads StartTime.
 */
package com.velmemex.home.entity;

import java.io.Serializable;

public class ScheduleCourseList implements Serializable {
    private String Name;
    private String StartTime;
    private String Place;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }
}
