/*
 * Holds a test name and an integer LeftDate with plain accessors, storing values as given with no
 * range check.
 */
package com.velmemex.home.entity;

import java.io.Serializable;

/**
 * 最近考试
 */
public class RecentExamResponse implements Serializable {
    private String TestName;
    private int LeftDate;

    public String getTestName() {
        return TestName;
    }

    public void setTestName(String testName) {
        TestName = testName;
    }

    public int getLeftDate() {
        return LeftDate;
    }

    public void setLeftDate(int leftDate) {
        LeftDate = leftDate;
    }
}
