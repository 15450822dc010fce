/*
 * Callback contract with hooks for showing and hiding H5, an upload result flag, and scoring.
 */
package com.velmemex.exam.online;

public interface VideoRecordCallBack {
    void showH5();

    void uploadMessage(boolean resultcode);

    void hideH5();
    void score();
}
