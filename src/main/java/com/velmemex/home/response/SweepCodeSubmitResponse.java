/*
 * Result of a code-scan submission: a numeric CodeType and a Message string, each with a plain
 * getter and setter.
 */
package com.velmemex.home.response;

import java.io.Serializable;

public class SweepCodeSubmitResponse implements Serializable {

    private int CodeType;
    private String Message;

    public int getCodeType() {
        return CodeType;
    }

    public void setCodeType(int CodeType) {
        this.CodeType = CodeType;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
