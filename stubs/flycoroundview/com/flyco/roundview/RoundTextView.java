// Stand-in for FlycoRoundView (com.flyco.roundview), written from its callers: they use it only as
// a TextView (bindings set its text), so its shape comes from the layout's android:background.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView; the rounded look is the background drawable's. */
public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
