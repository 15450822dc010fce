/*
 * Keeps one lazily created progress dialog per UiHelp and reuses it for later show and hide calls.
 */
package com.velmemex.base.utils;

import android.content.Context;

/**
 * Shows and hides one CommonProgressdialog for a screen.
 */
public class UiHelp {

    private final Context context;
    /**
     * Created on the first buildProgressDialog and kept afterwards, so later calls only change the
     * message.
     */
    private CommonProgressdialog dialog;

    public UiHelp(Context context) {
        this.context = context;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void buildProgressDialog(String message) {
        if (dialog == null) {
            dialog = new CommonProgressdialog(context);
            // The user cannot dismiss it with back or an outside touch; only cancleProgressDialog
            // closes it.
            dialog.setCancelable(false);
        }
        // The message is set on every call, so showing the dialog again replaces the earlier text.
        dialog.setTv_message(message);
        dialog.show();
        dialog.startAnimation();
    }

    public void cancleProgressDialog() {
        if (dialog != null) {
            // The animation is stopped even when the dialog is already hidden, which keeps the
            // stop safe to call more than once.
            dialog.stopAnimaton();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
