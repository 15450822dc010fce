/*
 * Receives a confirmation outcome, carrying the video type it concerns.
 */
package com.velmemex.course.confirm.way;

public interface IConfirmCallback {

    void onConfirmSuccess(int videoType);

    void onConfirmFailed(int videoType);

}
