/*
 * Serializable body for the online double-check call that holds its own token and a check id, both
 * set through setters, because it does not extend BaseRequest.
 */
package com.velmemex.course.request;

import java.io.Serializable;

public class SubmitVodOnlineCheckRequest implements Serializable {
    private String Token;
    private int CheckId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getCheckId() {
        return CheckId;
    }

    public void setCheckId(int checkId) {
        CheckId = checkId;
    }
}
