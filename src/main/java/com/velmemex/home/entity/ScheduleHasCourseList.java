/*
 * Wraps a single integer Date, stored as given with no date parsing.
 */
package com.velmemex.home.entity;

import java.io.Serializable;

public class ScheduleHasCourseList implements Serializable {
    private int Date;

    public int getDate() {
        return Date;
    }

    public void setDate(int date) {
        Date = date;
    }
}
