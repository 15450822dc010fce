/*
 * Serializable bean for one paper entry, holding course id, paper id, paper name and question
 * count with plain getters and setters and no checks.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

public class WrongOrCollectionPaperEntity implements Serializable {
    private int CourseId;

    private int TestPaperId;

    private String TestPaperName;

    /**
     * Held as text, like the question counts in the other entities here.
     */
    private String QuestionCount;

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

    public String getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(String questionCount) {
        QuestionCount = questionCount;
    }
}
