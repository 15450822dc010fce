/*
 * Request for one class's recent exams, built without a token argument; ClassId stays 0 until
 * setClassId is called.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 最近考试请求类
 */

public class RecentExamRequest extends BaseRequest implements Serializable {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
