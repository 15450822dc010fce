/*
 * Serializable holder for a system message's content and source, together with a question type and
 * question content. All four are Strings with a getter and setter each and no checks, so any may
 * be null.
 */
package com.velmemex.home.bean;

import java.io.Serializable;

public class SystemMessageDetailInfoBean implements Serializable {

    private String Content;
    private String Source;
    private String QuestionType;
    private String QuestionContent;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String questionType) {
        QuestionType = questionType;
    }

    public String getQuestionContent() {
        return QuestionContent;
    }

    public void setQuestionContent(String questionContent) {
        QuestionContent = questionContent;
    }
}
