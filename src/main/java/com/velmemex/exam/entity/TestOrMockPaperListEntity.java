/*
 * Serializable bean for one paper row, holding ids, name, attempt count, best score and year. Two
 * derived getters turn the year and the count into display text.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

public class TestOrMockPaperListEntity implements Serializable {

    private int CourseId;

    private int TestPaperId;

    private String TestPaperName;

    private int TestPaperCount;

    /**
     * Kept as text and returned unchanged; no formatting happens here.
     */
    private String MaxScore;

    private int Year;

    public String getMaxScore() {
        return MaxScore;
    }

    public void setMaxScore(String score) {
        MaxScore = score;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getTestPaperId() {
        return TestPaperId;
    }

    public void setTestPaperId(int testPaperId) {
        TestPaperId = testPaperId;
    }

    public String getTestPaperName() {
        return TestPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        TestPaperName = testPaperName;
    }

    public int getTestPaperCount() {
        return TestPaperCount;
    }

    public void setTestPaperCount(int testPaperCount) {
        TestPaperCount = testPaperCount;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    /**
     * Converts the int year with String.valueOf; an unset year yields "0".
     */
    public String getPaperYear(){
        return String.valueOf(Year);
    }

    /**
     * Builds "已做过" + count + "次", so a count of 3 gives "已做过3次"; a negative count returns "未完成"
     * instead, while zero still uses the count text.
     */
    public String getCount(){
        String str = String.format("%s%d%s","已做过",getTestPaperCount(),"次");
        return getTestPaperCount() < 0 ? "未完成" : str;
    }
}
