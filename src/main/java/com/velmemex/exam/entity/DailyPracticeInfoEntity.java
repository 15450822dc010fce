/*
 * Serializable bean for one daily practice entry. It holds a date and a practice-people value as
 * text, an exam id, a right rate as a whole number and a started flag, each with a plain getter
 * and setter.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

public class DailyPracticeInfoEntity implements Serializable {

    private String Date;

    private String PracticePeople;

    private int ExamId;

    private int RightRate;

    /**
     * Its getter is isHasStart, using the bean is-prefix for a boolean.
     */
    private boolean HasStart;

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getPracticePeople() {
        return PracticePeople;
    }

    public void setPracticePeople(String practicePeople) {
        PracticePeople = practicePeople;
    }

    public int getExamId() {
        return ExamId;
    }

    public void setExamId(int examId) {
        ExamId = examId;
    }

    public int getRightRate() {
        return RightRate;
    }

    public void setRightRate(int rightRate) {
        RightRate = rightRate;
    }

    public boolean isHasStart() {
        return HasStart;
    }

    public void setHasStart(boolean hasStart) {
        HasStart = hasStart;
    }
}
