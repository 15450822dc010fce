/*
 * Adds one class id to BaseRequest; with no constructor declared, instances come from the implicit
 * no-argument one and then the setter.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class ExamBankIndexRequest extends BaseRequest implements Serializable {

    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
