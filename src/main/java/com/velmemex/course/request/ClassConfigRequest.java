/*
 * Serializable request body holding only a class id for the class configuration call; it extends
 * no base request, so it carries no token.
 */
package com.velmemex.course.request;

import java.io.Serializable;

public class ClassConfigRequest implements Serializable {
    private int ClassId;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    @Override
    public String toString() {
        return "ClassConfigRequest{" +
                "ClassId=" + ClassId +
                '}';
    }
}
