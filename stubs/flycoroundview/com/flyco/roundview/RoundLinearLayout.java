// Stand-in for FlycoRoundView (com.flyco.roundview), written from its callers: they use it only as
// a LinearLayout, so its shape comes from the layout's android:background.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout; the rounded look is the background drawable's. */
public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
