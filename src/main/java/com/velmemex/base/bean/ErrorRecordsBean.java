/*
 * Holds two id arrays, success ids as BigInteger and error ids as primitive long. Both getters
 * return the stored arrays themselves, so a caller's edits reach the bean.
 */
package com.velmemex.base.bean;

import java.math.BigInteger;

public class ErrorRecordsBean {
    private BigInteger[] SuccessRecords;
    private long[] ErrorRecords;

    public BigInteger[] getSuccessRecords() {
        return SuccessRecords;
    }

    public void setSuccessRecords(BigInteger[] successRecords) {
        SuccessRecords = successRecords;
    }

    public long[] getErrorRecords() {
        return ErrorRecords;
    }

    public void setErrorRecords(long[] errorRecords) {
        ErrorRecords = errorRecords;
    }
}
