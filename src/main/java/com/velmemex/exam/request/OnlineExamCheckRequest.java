/*
 * Holds a token and a check id in public fields, so callers can set them directly as well as
 * through the accessors.
 */
package com.velmemex.exam.request;

/**
 * 在线考试带验证请求数据
 */
public class OnlineExamCheckRequest {
    public String Token;
    public int checkId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

}
