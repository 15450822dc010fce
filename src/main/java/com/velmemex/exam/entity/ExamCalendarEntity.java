/*
 * Serializable bean for one exam calendar entry, holding the year, the month-and-day and the test
 * name as separate strings with plain getters and setters; nothing here parses or validates them.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

public class ExamCalendarEntity implements Serializable {

    private String Year;

    private String MonthDay;

    private String TestName;

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getMonthDay() {
        return MonthDay;
    }

    public void setMonthDay(String monthDay) {
        MonthDay = monthDay;
    }

    public String getTestName() {
        return TestName;
    }

    public void setTestName(String testName) {
        TestName = testName;
    }
}
