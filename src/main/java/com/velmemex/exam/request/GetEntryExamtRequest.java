/*
 * Names the paper and class for entering an online exam, added on top of BaseRequest; both ids
 * stay 0 until they are set.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * 在线考试 进入考试 参数
 */
public class GetEntryExamtRequest extends BaseRequest implements Serializable {

    private int PaperId;
    private int ClassId;

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
