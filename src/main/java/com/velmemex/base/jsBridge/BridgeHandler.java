/*
 * Handles a data string and may answer through the given callback.
 */
package com.velmemex.base.jsBridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);

}
