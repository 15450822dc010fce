/*
 * Plain holder for a face comparison during an online exam, keeping its own Token instead of
 * extending BaseRequest. Every field is set by setter; Type starts at 1 and the other ints at 0.
 */
package com.velmemex.base.request;

public class ExamOnlineCompareFaceRequest {

    /**
     * A plain field here, since this class has no BaseRequest parent; it is null until setToken
     * runs.
     */
    private String Token;
    private int ClassId;
    private int PaperId; // 考试id
    private int TrainingId;
    private int Type = 1; // 1：考试签到 2：考试防作弊
    private String Img;
    /**
     * Like QuestionId, stays 0 if its setter is never called.
     */
    private int HistoryId;
    private int QuestionId;

    public int getHistoryId() {
        return HistoryId;
    }

    public void setHistoryId(int historyId) {
        HistoryId = historyId;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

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
