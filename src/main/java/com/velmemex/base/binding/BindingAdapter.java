/*
 * Binds the boldStyle attribute: the string value is never read, and any binding turns on fake
 * bold on the TextView's paint.
 */
package com.velmemex.base.binding;

import android.text.TextPaint;
import android.widget.TextView;

public class BindingAdapter {
    @android.databinding.BindingAdapter({"boldStyle"})
    public static void setBoldMediumStyle(TextView v, String boldStyle) {
        TextPaint textPaint = v.getPaint();
        textPaint.setFakeBoldText(true);
    }
}
