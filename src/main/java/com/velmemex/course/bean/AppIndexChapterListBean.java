/*
 * Holds one course's chapter-and-section listing and a count of sections left. The outer bean
 * holds a list of chapters. Each chapter holds a list of sections. Each section carries flags,
 * study-hour text, limit date and time strings, and remaining-time counters. Callers reach a
 * section through getChapterList and then each chapter's getSectionList. The classes only store
 * and return values. Nothing here validates or derives anything.
 */
package com.velmemex.course.bean;

import java.util.List;

public class AppIndexChapterListBean {
    /**
     * This list has no initializer, so getChapterList returns null until setChapterList is called.
     * Code that iterates chapters must handle that case.
     */
    List<CChapterList> ChapterList;

    /**
     * 剩余节数，默认-1
     */
    private int RemainingSectionCount = -1;

    /**
     * Returns -1 when the setter was never called. That keeps "unset" distinct from a real count
     * of zero.
     */
    public int getRemainingSectionCount() {
        return RemainingSectionCount;
    }

    public void setRemainingSectionCount(int remainingSectionCount) {
        this.RemainingSectionCount = remainingSectionCount;
    }

    public List<CChapterList> getChapterList() {
        return ChapterList;
    }

    public void setChapterList(List<CChapterList> ChapterList) {
        this.ChapterList = ChapterList;
    }

    /**
     * One chapter entry. SectionList is also uninitialized, so a chapter built without
     * setSectionList yields null rather than an empty list.
     */
    public static class CChapterList {
        String ChapterName;
        int ChapterId;
        List<CSectionList> SectionList;

        public int getChapterId() {
            return ChapterId;
        }

        public void setChapterId(int ChapterId) {
            this.ChapterId = ChapterId;
        }

        public String getChapterName() {
            return ChapterName;
        }

        public void setChapterName(String ChapterName) {
            this.ChapterName = ChapterName;
        }

        public List<CSectionList> getSectionList() {
            return SectionList;
        }

        public void setSectionList(List<CSectionList> SectionList) {
            this.SectionList = SectionList;
        }
    }

    /**
     * Per-section state. The defaults differ by field: SectionName, LearnedHour and TotalLearnHour
     * start as null, while the four Limit*Str strings and RemainingDuration start empty.
     * LimitDuration starts at -1, RemainingSeconds at 0, and all booleans at false.
     */
    public static class CSectionList {
        int SectionId;
        String SectionName;
        String LearnedHour;
        boolean HasLecture;
        boolean HasPractice;
        String TotalLearnHour;
        boolean HasKnowledgePoints;
        boolean IsNew;
        /**
         * The -1 default separates "no limit value supplied" from an explicit limit of 0.
         */
        int LimitDuration = -1;
        /**
         * RemainingDuration is text and RemainingSeconds is an int. The two are stored
         * independently, and nothing keeps them consistent.
         */
        String RemainingDuration = "";
        private boolean IsFinish = false;

        /**
         * 剩余听课秒数
         */
        private int RemainingSeconds = 0;

        /**
         * These start as empty strings, not null, so string calls on an unset date or time do not
         * throw NullPointerException.
         */
        private String LimitStartDateStr = "";
        private String LimitEndDateStr = "";
        private String LimitStartTimeStr = "";
        private String LimitEndTimeStr = "";

        private boolean TodayViewed = false;//当前课程今天是否已查看过
        /**
         * Neither period field has an initializer, so both read 0 until set.
         */
        private int PeriodSeq;
        private int PeriodCheckSuccessCount;


        public boolean isTodayViewed() {
            return TodayViewed;
        }

        public void setTodayViewed(boolean isTodayViewed) {
            this.TodayViewed = isTodayViewed;
        }

        public String getLimitStartDateStr() {
            return LimitStartDateStr;
        }

        public void setLimitStartDateStr(String limitStartDateStr) {
            this.LimitStartDateStr = limitStartDateStr;
        }

        public String getLimitEndDateStr() {
            return LimitEndDateStr;
        }

        public void setLimitEndDateStr(String limitEndDateStr) {
            this.LimitEndDateStr = limitEndDateStr;
        }

        public String getLimitStartTimeStr() {
            return LimitStartTimeStr;
        }

        public void setLimitStartTimeStr(String limitStartTimeStr) {
            this.LimitStartTimeStr = limitStartTimeStr;
        }

        public String getLimitEndTimeStr() {
            return LimitEndTimeStr;
        }

        public void setLimitEndTimeStr(String limitEndTimeStr) {
            this.LimitEndTimeStr = limitEndTimeStr;
        }

        public int getRemainingSeconds() {
            return RemainingSeconds;
        }

        public void setRemainingSeconds(int remainingSeconds) {
            this.RemainingSeconds = remainingSeconds;
        }

        /**
         * The accessor pairs follow bean naming that drops the "Is" prefix. IsFinish is exposed
         * through isFinish/setFinish, so tools that infer properties from accessors see "finish"
         * rather than the field name.
         */
        public boolean isFinish() {
            return IsFinish;
        }

        public void setFinish(boolean finish) {
            IsFinish = finish;
        }

        public int getPeriodSeq() {
            return PeriodSeq;
        }

        public void setPeriodSeq(int periodSeq) {
            this.PeriodSeq = periodSeq;
        }

        public int getPeriodCheckSuccessCount() {
            return PeriodCheckSuccessCount;
        }

        public void setPeriodCheckSuccessCount(int periodCheckSuccessCount) {
            this.PeriodCheckSuccessCount = periodCheckSuccessCount;
        }

        public String getRemainingDuration() {
            return RemainingDuration;
        }

        public void setRemainingDuration(String remainingDuration) {
            RemainingDuration = remainingDuration;
        }

        public int getLimitDuration() {
            return LimitDuration;
        }

        public void setLimitDuration(int limitDuration) {
            LimitDuration = limitDuration;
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

        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }

        public String getLearnedHour() {
            return LearnedHour;
        }

        public void setLearnedHour(String LearnedHour) {
            this.LearnedHour = LearnedHour;
        }

        /**
         * The field HasLecture surfaces as property "hasLecture" through
         * isHasLecture/setHasLecture. HasPractice and HasKnowledgePoints work the same way.
         */
        public boolean isHasLecture() {
            return HasLecture;
        }

        public void setHasLecture(boolean hasLecture) {
            HasLecture = hasLecture;
        }

        public boolean isHasPractice() {
            return HasPractice;
        }

        public void setHasPractice(boolean hasPractice) {
            HasPractice = hasPractice;
        }

        /**
         * IsNew is exposed as isNew/setNew, so the accessor-derived property name is "new".
         */
        public boolean isNew() {
            return IsNew;
        }

        public void setNew(boolean aNew) {
            IsNew = aNew;
        }

        public String getTotalLearnHour() {
            return TotalLearnHour;
        }

        public void setTotalLearnHour(String totalLearnHour) {
            TotalLearnHour = totalLearnHour;
        }

        public boolean isHasKnowledgePoints() {
            return HasKnowledgePoints;
        }

        public void setHasKnowledgePoints(boolean hasKnowledgePoints) {
            HasKnowledgePoints = hasKnowledgePoints;
        }
    }
}
