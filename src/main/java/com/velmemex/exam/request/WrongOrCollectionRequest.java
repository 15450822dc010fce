/*
 * Adds a class id, a paper type and a type code to BaseRequest, each a plain int that defaults to
 * 0 and is stored by its setter without any check.
 */
package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class WrongOrCollectionRequest extends BaseRequest implements Serializable {

    private int ClassId;
    private int PaperType;
    private int Type;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getPaperType() {
        return PaperType;
    }

    public void setPaperType(int paperType) {
        PaperType = paperType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
