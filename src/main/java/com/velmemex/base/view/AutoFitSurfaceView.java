/*
 * A plain SurfaceView with the three standard constructors, so it can be created from code or
 * inflated from XML with or without a default style attribute. It adds no sizing logic of its own.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * SurfaceView that shows the face-check camera preview (MernakeCamera draws into its holder).
 */
public class AutoFitSurfaceView extends SurfaceView {

    public AutoFitSurfaceView(Context context) {
        super(context);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
