/*
 * Request for one class's recent study records, built without a token argument; ClassId stays 0
 * until setClassId is called.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 最近学习请求类
 */

public class RecentStudyRequest extends BaseRequest implements Serializable {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
