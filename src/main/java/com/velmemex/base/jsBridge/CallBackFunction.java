/*
 * Receives a single string reply, such as a handler's answer.
 */
package com.velmemex.base.jsBridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
