/*
 * Serializable bean that gathers course, chapter and section details for a practice session into
 * one object: course id and name, chapter name, section id and name, question count and a type
 * code. Every member is a plain getter or setter, so values are stored unchecked.
 */
package com.velmemex.exam.entity;

import java.io.Serializable;

public class PracticeBaseModel implements Serializable {
    private int CourseId;

    private String CourseName;

    private String ChapterName;

    private int SectionId;

    private String SectionName;

    /**
     * Text rather than a number, matching ChapterAndSectionEntity's question count.
     */
    private String QuestionCount;

    /**
     * Integer code whose meaning this class does not define.
     */
    private int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getChapterName() {
        return ChapterName;
    }

    public void setChapterName(String chapterName) {
        ChapterName = chapterName;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getQuestionCount() {
        return QuestionCount;
    }

    public void setQuestionCount(String questionCount) {
        QuestionCount = questionCount;
    }
}
