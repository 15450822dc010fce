/*
 * Request for class information tied to a scanned code, carrying the token, course and class. It
 * does not extend BaseRequest, so the token must be set through setToken.
 */
package com.velmemex.home.request;

import java.io.Serializable;

public class SweepCodeClassInfoRequest implements Serializable {

    private String Token;
    private int CourseId;
    private int ClassId;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }
}
