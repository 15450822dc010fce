/*
 * Replies with one fixed string whatever the data, and skips the reply when the callback is null.
 */
package com.velmemex.base.jsBridge;

public class DefaultHandler implements BridgeHandler {

    String TAG = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }

}
