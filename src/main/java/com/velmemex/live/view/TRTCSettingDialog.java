/*
 * A Dialog subclass that adds no behavior: each constructor passes its arguments unchanged to the
 * matching Dialog constructor.
 */
package com.velmemex.live.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class TRTCSettingDialog extends Dialog {
    public TRTCSettingDialog(Context context) {
        super(context);
    }

    public TRTCSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TRTCSettingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
