/*
 * A RelativeLayout subclass with no added behavior; each constructor only forwards its arguments
 * to the matching RelativeLayout constructor.
 */
package com.velmemex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TRTCVideoViewLayout extends RelativeLayout {
    public TRTCVideoViewLayout(Context context) {
        super(context);
    }

    public TRTCVideoViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRTCVideoViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
