/*
 * Runtime exception carrying a boolean flag, a message and an integer result code, all of which
 * can be changed after construction. getMessage returns only the stored text, so an instance made
 * with the no-argument constructor reports null until setMessage is called.
 */
package com.velmemex.base.utils;

public class ApiException extends RuntimeException {

    private boolean Msg;
    private String Message;
    private int ResultCode;

    public ApiException() {
        super();
    }

    /**
     * Package-private, so only classes in this package can create a fully populated instance.
     */
    ApiException(boolean msg, String message, int resultCode) {
        Msg = msg;
        Message = message;
        ResultCode = resultCode;
    }

    public boolean isMsg() {
        return Msg;
    }

    public void setMsg(boolean msg) {
        Msg = msg;
    }

    @Override
    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }
}
