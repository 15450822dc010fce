/*
 * Routes bridge traffic out of normal navigation: any URL starting with
 * BridgeWebView.MESSAGE_URL_PREFIX is caught by either shouldOverrideUrlLoading overload and
 * handed to the owning view's handleMessageUrl, and every finished page gets injectBridgeScript.
 */
package com.velmemex.base.jsBridge;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Client of a BridgeWebView: keeps bridge message URLs from loading and hands them to the bridge,
 * and puts the page side of the bridge into every page that finishes loading.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the message URL; every other URL, null
        // included, keeps the default handling.
        if (url != null && url.startsWith(BridgeWebView.MESSAGE_URL_PREFIX)) {
            webView.handleMessageUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or a null URL yields a null url, which falls through to super.
        String url = request == null || request.getUrl() == null ? null : request.getUrl().toString();
        if (url != null && url.startsWith(BridgeWebView.MESSAGE_URL_PREFIX)) {
            webView.handleMessageUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs for every finished load, reloads included, so each new document gets the script
        // again after a navigation drops the old one.
        super.onPageFinished(view, url);
        webView.injectBridgeScript();
    }
}
