/*
 * Hides the soft keyboard, either for an activity's focused view or for each view in a list,
 * through InputMethodManager.
 */
package com.velmemex.live.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 *       隐藏键盘
 */
public class KeyBoardUtil {
    public static void hideKeyboard(Activity activity) {
        // softInputMode holds both state and adjust bits, so this equality holds only when the
        // mode is exactly SOFT_INPUT_STATE_HIDDEN.
        if (activity != null && activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // A window token is needed, so nothing happens when no view has focus.
            if (activity.getCurrentFocus() != null) {
                InputMethodManager imm =
                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    public static void hideSoftKeyboard(Context context, List<View> view) {
        // A null list returns at once; an empty list sends no requests.
        if (view == null){
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View v:view) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }
}
