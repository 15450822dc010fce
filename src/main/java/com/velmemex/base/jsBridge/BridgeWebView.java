package com.velmemex.base.jsBridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a message bridge to the page.
 * <p>
 * Page to app: the page script (window.WebViewJavascriptBridge, put in by BridgeWebViewClient when
 * a page has loaded) loads {@link #MESSAGE_URL_PREFIX} + the URL-encoded JSON message in a hidden
 * iframe; BridgeWebViewClient hands that URL to the bridge. App to page: the JSON text is passed
 * to WebViewJavascriptBridge._handleMessageFromNative through evaluateJavascript.
 * <p>
 * A message is a JSON object: a call has handlerName (absent: the other side's default handler),
 * data (a string) and, when a reply is wanted, callbackId; a reply has responseId (the callbackId
 * it answers) and responseData.
 */
public class BridgeWebView extends WebView implements WebViewJavascriptBridge {

    public static final String MESSAGE_URL_PREFIX = "vmbridge://message/";

    private static final String TAG = "BridgeWebView";

    /**
     * The page side of the bridge; it does nothing if the page already has one.
     */
    static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0,defaultHandler=null;"
            + "function post(m){var f=document.createElement('iframe');f.style.display='none';"
            + "f.src='" + MESSAGE_URL_PREFIX + "'+encodeURIComponent(JSON.stringify(m));"
            + "document.documentElement.appendChild(f);"
            + "setTimeout(function(){if(f.parentNode){f.parentNode.removeChild(f);}},0);}"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "function call(m,cb){if(typeof cb==='function'){var id='js_'+(++uid)+'_'+Date.now();"
            + "callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){call({handlerName:n,data:str(d)},cb);},"
            + "send:function(d,cb){call({data:str(d)},cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(c){c(m.responseData);}return;}"
            + "var reply=m.callbackId?function(r){post({responseId:m.callbackId,responseData:str(r)});}:function(){};"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;if(h){h(m.data,reply);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady',false,false);"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * Handler for the page's callHandler(name, data, callback); a second one for the same name
     * replaces the first.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the handler the page registered under handlerName; callback gets its reply.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        dispatch(handlerName, data, callback);
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        dispatch(null, data, responseCallback);
    }

    private void dispatch(String handlerName, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        if (handlerName != null) {
            message.put("handlerName", handlerName);
        }
        message.put("data", data == null ? "" : data);
        if (callback != null) {
            String callbackId = "native_" + (++uniqueId) + "_" + System.currentTimeMillis();
            responseCallbacks.put(callbackId, callback);
            message.put("callbackId", callbackId);
        }
        postToPage(message);
    }

    private void postToPage(JSONObject message) {
        // The message text goes in as a JS string literal; U+2028/2029 would end the literal.
        String literal = JSON.toJSONString(message.toJSONString())
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        final String script = "window.WebViewJavascriptBridge&&"
                + "WebViewJavascriptBridge._handleMessageFromNative(" + literal + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }

    /**
     * Puts the page side of the bridge into the loaded page.
     */
    void injectBridgeScript() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    /**
     * Takes a {@link #MESSAGE_URL_PREFIX} URL from the page: runs the named handler (the default
     * handler for a message without a name), or passes a reply to the callback that waits for it.
     */
    void handleMessageUrl(String url) {
        String json;
        try {
            json = URLDecoder.decode(url.substring(MESSAGE_URL_PREFIX.length()), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Log.e(TAG, "bad bridge url " + url, e);
            return;
        }
        final JSONObject message;
        try {
            message = JSON.parseObject(json);
        } catch (RuntimeException e) {
            Log.e(TAG, "bad bridge message " + json, e);
            return;
        }
        if (message == null) {
            return;
        }
        String responseId = message.getString("responseId");
        if (responseId != null) {
            CallBackFunction callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onCallBack(message.getString("responseData"));
            }
            return;
        }
        final String callbackId = message.getString("callbackId");
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId != null) {
                    JSONObject response = new JSONObject();
                    response.put("responseId", callbackId);
                    response.put("responseData", data == null ? "" : data);
                    postToPage(response);
                }
            }
        };
        String handlerName = message.getString("handlerName");
        BridgeHandler handler = handlerName == null ? defaultHandler : handlers.get(handlerName);
        if (handler == null) {
            Log.w(TAG, "no handler for " + handlerName);
            return;
        }
        handler.handler(message.getString("data"), reply);
    }
}
