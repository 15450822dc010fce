/*
 * Serializable request carrying one class id, set by setter, alongside the token kept by
 * BaseRequest.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class SubmitUserSelectClassRequest extends BaseRequest implements Serializable {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }
}
