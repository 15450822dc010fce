/*
 * Serializable summary of one student's study record: head image, name, video length, answer
 * count, correct rate and share link. Every field is a String returned exactly as set, so units
 * and formatting are whatever the source supplies. Nothing here parses or checks them.
 */
package com.velmemex.user.bean;

import java.io.Serializable;

public class MyStatisticsStudyResponse implements Serializable {

    private String StudentHeadImg;
    private String StudentName;
    /**
     * Text as received, with no unit conversion here.
     */
    private String VideoLong;
    private String AnswersCount;
    private String CorrectRate;
    private String ShareLinkUrl;

    public String getStudentHeadImg() {
        return StudentHeadImg;
    }

    public void setStudentHeadImg(String studentHeadImg) {
        StudentHeadImg = studentHeadImg;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getVideoLong() {
        return VideoLong;
    }

    public void setVideoLong(String videoLong) {
        VideoLong = videoLong;
    }

    public String getAnswersCount() {
        return AnswersCount;
    }

    public void setAnswersCount(String answersCount) {
        AnswersCount = answersCount;
    }

    public String getCorrectRate() {
        return CorrectRate;
    }

    public void setCorrectRate(String correctRate) {
        CorrectRate = correctRate;
    }

    public String getShareLinkUrl() {
        return ShareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        ShareLinkUrl = shareLinkUrl;
    }
}
