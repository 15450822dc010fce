/*
 * Static data-binding adapters that drive a BridgeWebView from layout attributes. The URL
 * attribute loads a page, and the client attribute installs a BridgeWebViewClient tied to the same
 * view. The user-data attribute registers a native handler that the page can call by name to
 * receive the bound string, and the test-result attribute calls a function in the loaded page.
 * Each adapter runs when its attribute's bound value is applied, and none keeps state of its own
 * beyond what it hands to the view.
 */
package com.velmemex.base.bindingAdapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.base.jsBridge.CallBackFunction;

public class BridgeWebViewAdapter {
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void initOptions(final BridgeWebView view) {
         WebSettings mWebSettings = view.getSettings();
        /* 设置支持javascript脚本 */
        mWebSettings.setJavaScriptEnabled(true);
        /* 设置自适应屏幕，与setLoadWithOverviewMode合用 */
        mWebSettings.setUseWideViewPort(true);
        /* 支持通过js打开新窗口 */
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /* 设置应用缓存大小 */
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        /* 页面自适应屏幕 */
        mWebSettings.setLoadWithOverviewMode(true);
        /* 设置支持缩放 */
        mWebSettings.setSupportZoom(true);
        /* 启用内置缩放 */
        mWebSettings.setBuiltInZoomControls(true);
        /* 隐藏原声缩放控件 */
        mWebSettings.setDisplayZoomControls(false);
        /* 关闭应用内缓存 */
        mWebSettings.setAppCacheEnabled(false);
        /* 设置缓存模式 */
        mWebSettings.setCacheMode(-1);
        /* 设置渲染优先级 */
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        /* 开启dom本地缓存可用 */
        mWebSettings.setDomStorageEnabled(true);
        /* 自动载入图片 */
        mWebSettings.setLoadsImagesAutomatically(true);
        /* 设置文本编码 */
        mWebSettings.setDefaultTextEncodingName("utf-8");
        /* 支持地理位置定位功能 */
        mWebSettings.setGeolocationEnabled(true);
        /* 开启硬件加速 */
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        /* 允许混合内容 */
        if (Build.VERSION.SDK_INT >= 21) {
            mWebSettings.setMixedContentMode(0);
        }
    }

    /**
     * 加载url
     * @param view bridgeWebView
     * @param url url
     */
    @SuppressLint("StaticFieldLeak")
    @android.databinding.BindingAdapter({"setUrl"})
    public static void setUrl(BridgeWebView view, String url) {
        // Loads the bound string as is on every binding pass, with no check or rewriting of the
        // URL.
        view.loadUrl(url);
    }

    /**
     *  设置WebViewClient
     * @param view bridgeWebView
     * @param preProcessCallBackFunction 未使用
     */
    @SuppressLint("SetJavaScriptEnabled")
    @android.databinding.BindingAdapter({"setWebViewClient"})
    @SuppressWarnings("deprecation")
    public static void setWebViewClient(BridgeWebView view, String preProcessCallBackFunction) {
        // Each binding sets a new BridgeWebViewClient built around this same view, replacing
        // whatever client the view had before.
        view.setWebViewClient(new BridgeWebViewClient(view) {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

        });
    }

    /***
     *  获取用户数据
     * @param view 页面对象
     * @param userData 用户数据
     */
    @android.databinding.BindingAdapter({"setGetUserData"})
    public static void setGetUserData(final BridgeWebView view, final String userData) {
        /* H5调用getUserData时返回用户数据 */
        view.registerHandler("getUserData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                 // Replies with the string captured when the attribute was bound; the data the
                 // page sends with the request is not read.
                 function.onCallBack(userData);
            }
        });
    }

    /***
     *
     * @param view 页面对象
     * @param testResult 测试结果
     */
    @android.databinding.BindingAdapter({"submitTestResult"})
    public static void submitTestResult(final BridgeWebView view, final String testResult) {
        /* 测试未完成时不提交 */
        if (testResult.equals("undone")) return;
        // Reached only when the value is not exactly "undone"; a null value throws at the equals
        // check above. The script calls the page's submitTestResult with no arguments, so the
        // bound string itself never reaches the page, and the empty callback drops the reply.
        view.evaluateJavascript("submitTestResult()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }



 }
