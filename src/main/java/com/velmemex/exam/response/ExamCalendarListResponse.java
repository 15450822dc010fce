/*
 * Wraps a list of ExamCalendarEntity items; the field is null until setTestList runs, and the
 * getter returns the stored list itself.
 */
package com.velmemex.exam.response;

import com.velmemex.exam.entity.ExamCalendarEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 考试日历 返回实体类
 */
public class ExamCalendarListResponse implements Serializable {

    private List<ExamCalendarEntity> testList;
    public List<ExamCalendarEntity> getTestList() {
        return testList;
    }

    public void setTestList(List<ExamCalendarEntity> testList) {
        this.testList = testList;
    }
}
