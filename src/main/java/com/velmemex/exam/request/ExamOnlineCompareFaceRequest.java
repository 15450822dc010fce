/*
 * Does not extend BaseRequest, so it keeps its own token next to an image string and the training,
 * class and paper ids.
 */
package com.velmemex.exam.request;

/**
 * 在线考试人脸识别
 */
public class ExamOnlineCompareFaceRequest {
    private String Token;
    /**
     * A String, not a byte array, so any image the caller supplies travels here as text.
     */
    private String Img;
    private int TrainingId;
    private int ClassId;
    private int PaperId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        TrainingId = trainingId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }
}
