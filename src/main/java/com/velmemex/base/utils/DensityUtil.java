/*
 * Converts dp to pixels with the device's display density.
 */
package com.velmemex.base.utils;

import android.content.Context;

/**
 * Unit conversion for screen sizes.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values half up: 10 dp at density 2.75 is
        // 27.5, plus 0.5 gives 28. Negative values are truncated toward zero instead.
        return (int) (dpValue * density + 0.5f);
    }
}
