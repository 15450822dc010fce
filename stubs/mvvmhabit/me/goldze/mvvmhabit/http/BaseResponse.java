// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): BaseResponse, written from its callers.
package me.goldze.mvvmhabit.http;

/**
 * The server's reply envelope {"Msg", "Info", "Message", "ResultCode"}; Gson fills the fields by
 * these names. Msg is true when the call succeeded; Info is the payload.
 */
public class BaseResponse<T> {
    private boolean Msg;
    private T Info;
    private String Message;
    private int ResultCode;

    public boolean isMsg() {
        return Msg;
    }

    public T getInfo() {
        return Info;
    }

    public String getMessage() {
        return Message;
    }

    public int getResultCode() {
        return ResultCode;
    }

    public boolean isValid() {
        return Msg;
    }
}
