/*
 * Feedback body that carries the token through BaseRequest, plus a contact phone and the message
 * text, both replaceable through setters; it also implements Serializable.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * Describe:问题反馈请求
 */
public class FeedbackRequest extends BaseRequest implements Serializable {
    private String Phone;
    private String Content;

    public FeedbackRequest(String token, String Phone, String Content) {
        super(token);
        this.Phone = Phone;
        this.Content = Content;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
