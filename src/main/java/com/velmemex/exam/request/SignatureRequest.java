/*
 * Pairs a token with a history id in public fields; the getters and setters only mirror them, so
 * direct assignment has the same effect.
 */
package com.velmemex.exam.request;

/**
 * 签名
 */
public class SignatureRequest {
    public String Token;
    public int HistoryId;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getHistoryId() {
        return HistoryId;
    }

    public void setHistoryId(int historyId) {
        HistoryId = historyId;
    }
}
