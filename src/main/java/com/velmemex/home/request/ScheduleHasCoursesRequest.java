/*
 * Request for one class's course dates in a given month and year. All three values are plain ints
 * set through setters, with no range check, so the month numbering is whatever the caller passes.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class ScheduleHasCoursesRequest extends BaseRequest implements Serializable{

    private int Month;
    private int Year;
    private int ClassId;

    public int getMonth() {
        return Month;
    }

    public void setMonth(int Month) {
        this.Month = Month;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int Year) {
        this.Year = Year;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }
}
