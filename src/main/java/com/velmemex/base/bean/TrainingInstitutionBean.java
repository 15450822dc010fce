/*
 * Holds one training institution's summary: a numeric id, two names, an image reference, two
 * counts and a download flag. It implements Serializable, so it can be passed whole.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

public class TrainingInstitutionBean implements Serializable {
    private int TrainingInstitutionId;
    private String Name;
    private String EnglishName;
    private String OriginalImg;
    /**
     * Both counts are kept as strings, so any arithmetic on them needs parsing first.
     */
    private String CourseCountStr;
    private String StudyCountStr;
    /**
     * Primitive, so false unless set; by contrast, InstitutionSettingBean's DownloadVideo defaults
     * to true.
     */
    private boolean CanDownloadVideo;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public void setEnglishName(String englishName) {
        EnglishName = englishName;
    }

    public String getOriginalImg() {
        return OriginalImg;
    }

    public void setOriginalImg(String originalImg) {
        OriginalImg = originalImg;
    }

    public String getCourseCountStr() {
        return CourseCountStr;
    }

    public void setCourseCountStr(String courseCountStr) {
        CourseCountStr = courseCountStr;
    }

    public String getStudyCountStr() {
        return StudyCountStr;
    }

    public void setStudyCountStr(String studyCountStr) {
        StudyCountStr = studyCountStr;
    }

    public boolean isCanDownloadVideo() {
        return CanDownloadVideo;
    }

    public void setCanDownloadVideo(boolean canDownloadVideo) {
        CanDownloadVideo = canDownloadVideo;
    }
}
