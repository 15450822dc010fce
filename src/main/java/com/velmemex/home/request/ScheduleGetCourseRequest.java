/*
 * Request for one class's courses on a given date. Both values are set through setters, and Date
 * is kept as the string the caller gives, with no parsing or format check.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class ScheduleGetCourseRequest extends BaseRequest implements Serializable{
    private String Date;
    private int ClassId;

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }
}
