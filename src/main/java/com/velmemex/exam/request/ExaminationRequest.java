/*
 * Gathers the parameters for fetching a paper's questions: course, paper, question type, display
 * type and type codes, an answer-display value, an institution id, a source string and a redo
 * flag. It carries no token and does not extend BaseRequest, unlike most requests in this package.
 * Every field keeps its Java default of 0, null or false until a setter runs.
 */
package com.velmemex.exam.request;

import java.io.Serializable;

/**
 * 试卷试题请求数据
 */
public class ExaminationRequest implements Serializable {

    private int CourseId;

    private int PaperId;

    private int QuestionType;

    private int ShowType;

    private int Type;
    /**
     * 是否显示答案
     */
    private int showAnswer;
    private int instId;
    private String fromApp;
    private boolean doAgain;

    public boolean isDoAgain() {
        return doAgain;
    }

    public void setDoAgain(boolean doAgain) {
        this.doAgain = doAgain;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    public int getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(int questionType) {
        QuestionType = questionType;
    }

    public int getShowType() {
        return ShowType;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getShowAnswer() {
        return showAnswer;
    }

    public void setShowAnswer(int showAnswer) {
        this.showAnswer = showAnswer;
    }

    public int getInstId() {
        return instId;
    }

    public void setInstId(int instId) {
        this.instId = instId;
    }

    public String getFromApp() {
        return fromApp;
    }

    public void setFromApp(String fromApp) {
        this.fromApp = fromApp;
    }
}
