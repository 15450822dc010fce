/*
 * Models a two-level tree for chapter practice. The outer object holds a list of chapters, and
 * each chapter holds its id, name and a list of sections. Each section holds a status, an id, a
 * name, a total question count and a selected question count. Every type has plain accessors with
 * no checks, so any list stays null until it is set.
 */
package com.velmemex.exam.entity;

import java.util.List;

public class ChapterPracticeEntity {

    List<ChapterInfo> ChapterList;

    public List<ChapterInfo> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(List<ChapterInfo> chapterList) {
        ChapterList = chapterList;
    }

    /**
     * Static nested type, so it can be built without an outer ChapterPracticeEntity instance.
     */
    public static class ChapterInfo{

        int ChapterId;

        String ChapterName;

        List<SectionInfo> SectionList;

        public int getChapterId() {
            return ChapterId;
        }

        public void setChapterId(int chapterId) {
            ChapterId = chapterId;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String chapterName) {
            ChapterName = chapterName;
        }

        public List<SectionInfo> getSectionList() {
            return SectionList;
        }

        public void setSectionList(List<SectionInfo> sectionList) {
            SectionList = sectionList;
        }
    }

    /**
     * Element type of ChapterInfo's SectionList.
     */
    public static class SectionInfo{

        int Status;

        int SectionId;

        String SectionName;

        int SectionQuestionTotalCount;

        /**
         * Stored separately from SectionQuestionTotalCount; the setters never compare the two
         * values.
         */
        int SelectQuestionCount;

        public int getSelectQuestionCount() {
            return SelectQuestionCount;
        }

        public void setSelectQuestionCount(int selectQuestionCount) {
            SelectQuestionCount = selectQuestionCount;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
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

        public int getSectionQuestionTotalCount() {
            return SectionQuestionTotalCount;
        }

        public void setSectionQuestionTotalCount(int sectionQuestionTotalCount) {
            SectionQuestionTotalCount = sectionQuestionTotalCount;
        }
    }
}
