/*
 * Resizes the first child of an activity's content frame whenever the window's visible area
 * changes, such as when a soft keyboard opens or closes. The static entry point builds an instance
 * that registers a global layout listener on that child. On each layout pass, the listener
 * compares the visible frame height with the last one applied. When it has changed, the listener
 * rewrites the child's layout height and requests a new layout. The activity's content view must
 * already be set, since the constructor reads child 0 of the content frame.
 */
package com.velmemex.base.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    private Activity aty;
    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    private View mChildOfContent;
    /**
     * Last visible height that was applied. It starts at 0, so the first layout pass always
     * resizes the child.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    //状态栏高度
    private int statusBarHeight;

    public static void assistActivity (Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        this.aty = activity;
        // On API levels above 19, the status bar height comes from the platform's dimension
        // resource and is added back when computing the child's height; otherwise it stays 0.
        if (Build.VERSION.SDK_INT > 19) {
            int resourceId = aty.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight =aty.getResources().getDimensionPixelSize(resourceId);
        }else {
            statusBarHeight=0;
        }
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });

        frameLayoutParams =(FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();

    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root height counts as the keyboard being shown.
            // For example, with root 1920 and visible 1000, the difference 920 exceeds 480, so the
            // height becomes 1000 plus the status bar height.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                //set the view's height to match the bounds of the keypad
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
            } else {
                // Without a keyboard, only portrait orientation adds the status bar height back.
                if (aty.getRequestedOrientation()== ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    frameLayoutParams.height = usableHeightNow+ statusBarHeight;
                }else {
                    frameLayoutParams.height = usableHeightNow;
                }
            }
            mChildOfContent.requestLayout();
            // Recording the applied height makes later layout passes with an unchanged height do
            // nothing, so requestLayout does not trigger itself repeatedly.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Pixel height of the window area not covered by system decorations or the keyboard.
        return (r.bottom - r.top);
    }
}
