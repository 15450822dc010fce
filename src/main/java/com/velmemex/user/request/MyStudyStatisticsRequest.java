/*
 * Learning-curve request that does not extend BaseRequest, so it keeps its own Token. Both fields
 * are set only through setters, so ClassId is 0 and Token is null until they are called.
 */
package com.velmemex.user.request;

import java.io.Serializable;

/**
 * Describe:我的统计学习请求
 */
public class MyStudyStatisticsRequest implements Serializable {
    //班级Id
    private int ClassId;
    private String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
