/*
 * Carries one section's chapter name, section id, section name and question count as a plain bean;
 * each setter stores the value as given and each getter returns it, with no checks.
 */
package com.velmemex.exam.entity;

public class ChapterAndSectionEntity {
    private String ChapterName;

    private int SectionId;

    private String SectionName;

    /**
     * Held as text, not a number.
     */
    private String QuestionCount;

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
