/*
 * Summarises counts of tests and exams, a date kept as a raw string, and a list of per-course
 * daily practice entries held in the nested Practice class. The outer object only stores and
 * returns the list and does not copy or check it.
 */
package com.velmemex.exam.response;

import java.io.Serializable;
import java.util.List;

/**
 * Exam bank summary. DayPractice may be null if it is never set. Practice is a non-static inner
 * class and is Serializable, so it is serialized along with its enclosing object.
 */
public class ExamBankResponse implements Serializable {
    private int TestCount;
    private int ExamCount;
    private String Date;
    /**
     * The getter hands back this same list reference, so changes a caller makes to it show up in
     * this object.
     */
    private List<Practice> DayPractice;

    public int getTestCount() {
        return TestCount;
    }

    public void setTestCount(int testCount) {
        TestCount = testCount;
    }

    public int getExamCount() {
        return ExamCount;
    }

    public void setExamCount(int examCount) {
        ExamCount = examCount;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public List<Practice> getDayPractice() {
        return DayPractice;
    }

    public void setDayPractice(List<Practice> dayPractice) {
        DayPractice = dayPractice;
    }

    /**
     * Because Practice is an inner class, each instance is bound to an enclosing ExamBankResponse
     * and can only be created through one, as in outer.new Practice(). Each Practice also keeps a
     * hidden reference to that outer object.
     */
    public class Practice implements Serializable {
        private int CourseId;
        private String CourseName;
        private int PracticeStatus;
        private int PerDayId;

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

        public int getPracticeStatus() {
            return PracticeStatus;
        }

        public void setPracticeStatus(int practiceStatus) {
            PracticeStatus = practiceStatus;
        }

        public int getPerDayId() {
            return PerDayId;
        }

        public void setPerDayId(int perDayId) {
            PerDayId = perDayId;
        }
    }
}
