/*
 * Carries a new question for a section: the section id and the question text. Content is stored
 * without any check, so null or empty text passes through unchanged.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 描述：提问请求
 */
public class SubmitAskRequest extends BaseRequest implements Serializable{
    private int SectionId;

    private String Content;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
