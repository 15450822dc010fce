/*
 * Holds one boolean, CompareFace, which stays false until it is set.
 */
package com.velmemex.exam.response;

/**
 * 在线考试 进入考试
 */
public class GetEntryExamResponse {

    private boolean CompareFace;

    public boolean isCompareFace() {
        return CompareFace;
    }

    public void setCompareFace(boolean compareFace) {
        CompareFace = compareFace;
    }
}
