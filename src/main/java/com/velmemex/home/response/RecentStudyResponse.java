/*
 * Holds one recent-study entry with ids, names, an image path and two time values kept as strings.
 * getProgress turns those two times into a whole-number percentage.
 */
package com.velmemex.home.response;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 最近学习
 */

public class RecentStudyResponse implements Serializable {
    private String ChapterId;
    private String Path; //图片路径
    private String SectionName;
    private String CourseName;
    private String RecordTime; //浏览时间 单位 秒
    private String TotalTime; //总浏览时间 单位 秒
    private String RecordId;
    private String SectionId;
    private String CourseId;

    public String getChapterId() {
        return ChapterId;
    }

    public void setChapterId(String chapterId) {
        ChapterId = chapterId;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }

    public String getTotalTime() {
        return TotalTime;
    }

    public void setTotalTime(String totalTime) {
        TotalTime = totalTime;
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String recordId) {
        RecordId = recordId;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    /**
     * Returns RecordTime as a percentage of TotalTime using integer division. For example, "90" of
     * "360" gives 9000 / 360 = 25, and "100" of "300" gives 33.
     */
    public int getProgress() {
        // A null, empty or "0" total returns 0 before any parsing, which also keeps the division
        // below from dividing by zero.
        if (TextUtils.isEmpty(TotalTime) || TotalTime.equals("0")) return 0;
        int totalTime = Integer.valueOf(TotalTime);
        // A null or empty RecordTime counts as 0. A non-numeric value in either field throws
        // NumberFormatException from Integer.valueOf.
        int currentTime = TextUtils.isEmpty(RecordTime) ? 0 : Integer.valueOf(RecordTime);
        // The result is not clamped, so a RecordTime larger than TotalTime gives more than 100.
        return currentTime * 100 / totalTime;
    }
}
