/*
 * Sends a data string, optionally with a callback that receives the response.
 */
package com.velmemex.base.jsBridge;

public interface WebViewJavascriptBridge {

    public void send(String data);

    public void send(String data, CallBackFunction responseCallback);
}
