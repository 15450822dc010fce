/*
 * Sign-in request that adds a class id to BaseRequest; it has no constructor of its own, so
 * ClassId stays 0 until setClassId is called.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * Describe:签到请求
 */
public class UserSignRequest extends BaseRequest implements Serializable {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
