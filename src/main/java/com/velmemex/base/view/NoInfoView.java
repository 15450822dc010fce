/*
 * Builds an empty-state view entirely in its constructor: a fixed-size icon and a grey caption
 * stacked vertically and centred. Only setContent changes it afterwards, hiding the icon or
 * swapping the image and text, so it can be reused for different empty states.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state placeholder: an image above a line of text, centred. Built in code, so it needs no
 * layout of its own. NoInfoUtil fills it.
 */
public class NoInfoView extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;

    public NoInfoView(Context context) {
        this(context, null);
    }

    public NoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Sizes are given in dp and turned into pixels by hand: at density 3.0 the icon is 216 px
        // square and the gap above the text is 36 px.
        float density = context.getResources().getDisplayMetrics().density;
        int iconSize = (int) (72 * density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(iconSize, iconSize));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // The colour and the 14 sp size are fixed here, and setContent never changes them.
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (12 * density);
        addView(textView, textParams);
    }

    /** iconRes 0 hides the image. */
    public void setContent(int iconRes, CharSequence text) {
        // Making the icon GONE rather than INVISIBLE frees its space, so the text moves up to the
        // centre.
        if (iconRes == 0) {
            imageView.setVisibility(GONE);
        } else {
            imageView.setImageResource(iconRes);
            imageView.setVisibility(VISIBLE);
        }
        textView.setText(text);
    }
}
