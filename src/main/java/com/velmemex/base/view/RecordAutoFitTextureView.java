/*
 * A TextureView that, once given a width-to-height ratio, overrides its measured size so the
 * preview keeps that ratio. setAspectRatio stores the ratio and asks for a new layout, and
 * onMeasure then enlarges one side so the view covers all the space it is offered.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView for the camera preview that keeps the aspect ratio set by setAspectRatio.
 */
public class RecordAutoFitTextureView extends TextureView {

    private int ratioWidth;
    private int ratioHeight;

    public RecordAutoFitTextureView(Context context) {
        super(context);
    }

    public RecordAutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordAutoFitTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Width to height, e.g. 3 and 4 for a portrait 480x640 preview; 0 clears it.
     */
    public void setAspectRatio(int width, int height) {
        // Negative values are stored as 0, and a 0 in either value makes onMeasure keep the
        // default size.
        ratioWidth = Math.max(0, width);
        ratioHeight = Math.max(0, height);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a measured size first, so the early return below still leaves the
        // view with a valid size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth == 0 || ratioHeight == 0 || width == 0 || height == 0) {
            return;
        }
        // Fill the space, cropping the overflow rather than leaving bars.
        if (width * ratioHeight > height * ratioWidth) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
    }
}
