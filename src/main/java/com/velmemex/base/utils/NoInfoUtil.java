/*
 * setNoInfoViewShow hides one of the two views, shows the other, and sets the placeholder's icon,
 * text and click to match the type. noInfoView must not be null; content may be.
 */
package com.velmemex.base.utils;

import android.view.View;

import com.velmemex.base.view.NoInfoView;

/**
 * Switches a screen between its content and the NoInfoView placeholder.
 */
public class NoInfoUtil {

    /** Nothing to show. */
    public static final int TYPE_NO_DATA = 1;
    /** Loading failed; a tap on the placeholder retries. */
    public static final int TYPE_LOAD_FAILED = 2;
    /** No network connection; a tap on the placeholder retries. */
    public static final int TYPE_NO_NETWORK = 3;
    /** Loaded: the content shows and the placeholder hides. */
    public static final int TYPE_LOADED = 4;

    private NoInfoUtil() {
    }

    /**
     * Shows content for TYPE_LOADED, otherwise the placeholder with the text for the type. retry
     * (may be null) is the placeholder's click for the two failure types.
     */
    public static void setNoInfoViewShow(View content, NoInfoView noInfoView, int type,
                                         View.OnClickListener retry) {
        if (type == TYPE_LOADED) {
            if (content != null) {
                content.setVisibility(View.VISIBLE);
            }
            noInfoView.setVisibility(View.GONE);
            noInfoView.setOnClickListener(null);
            // setOnClickListener(null) leaves the view clickable, so clickable is turned off too
            // and the hidden placeholder no longer takes taps.
            noInfoView.setClickable(false);
            return;
        }
        if (content != null) {
            content.setVisibility(View.GONE);
        }
        // Both failure types share the alert icon; the retry hint line is added only when retry is
        // given.
        if (type == TYPE_LOAD_FAILED || type == TYPE_NO_NETWORK) {
            String text = type == TYPE_NO_NETWORK ? "网络连接不可用，请检查网络" : "加载失败";
            noInfoView.setContent(android.R.drawable.ic_dialog_alert,
                    retry == null ? text : text + "\n点击重试");
            noInfoView.setOnClickListener(retry);
        } else {
            // Any other type, TYPE_NO_DATA or an unknown value, lands here as no data.
            noInfoView.setContent(android.R.drawable.ic_dialog_info, "暂无内容");
            noInfoView.setOnClickListener(null);
            noInfoView.setClickable(false);
        }
        // Shown last, once icon, text and click are set.
        noInfoView.setVisibility(View.VISIBLE);
    }
}
