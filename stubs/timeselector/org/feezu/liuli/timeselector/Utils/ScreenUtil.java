// Stand-in for TimeSelector's ScreenUtil (org.feezu.liuli.timeselector.Utils), written from its
// callers.
package org.feezu.liuli.timeselector.Utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen size in pixels, read from the context's display metrics at each call. */
public class ScreenUtil {
    private final Context context;

    private ScreenUtil(Context context) {
        this.context = context;
    }

    /** A reader over this context; nothing is cached, so no old context is held. */
    public static ScreenUtil getInstance(Context context) {
        return new ScreenUtil(context);
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
