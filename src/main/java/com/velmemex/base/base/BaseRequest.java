/*
 * Serializable request body that carries a login token and a training id. The capitalised field
 * names are the keys a reflective serializer would emit.
 */
package com.velmemex.base.base;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    /**
     * 登录Token
     */
    private String Token;

    public BaseRequest() {
    }

    public BaseRequest(String userToken) {
        this.Token = userToken;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String userToken) {
        this.Token = userToken;
    }

    public int getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(int trainingId) {
        TrainingId = trainingId;
    }

    /**
     * Stays 0 unless setTrainingId is called.
     */
    private int TrainingId;

}
