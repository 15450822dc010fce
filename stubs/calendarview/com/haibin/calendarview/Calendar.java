// Stand-in for CalendarView (com.haibin.calendarview), written from its callers.
package com.haibin.calendarview;

import java.util.Locale;

/** A day: year, month (1-12) and day of month. toString() is its "yyyyMMdd" key. */
public class Calendar {
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The key CalendarView.setSchemeDate looks days up by, e.g. "20240305". */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
