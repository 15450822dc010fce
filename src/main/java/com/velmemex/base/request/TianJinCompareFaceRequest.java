/*
 * Adds final RecordTime and BizCode to CompareFaceRequest; inherited fields are still set by
 * setters, and the inherited toString leaves out the two new ones.
 */
package com.velmemex.base.request;

public class TianJinCompareFaceRequest extends CompareFaceRequest{
    private final int RecordTime;
    private final String BizCode;

    public TianJinCompareFaceRequest(int recordTime, String bizCode) {
        RecordTime = recordTime;
        BizCode = bizCode;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public String getBizCode() {
        return BizCode;
    }
}
