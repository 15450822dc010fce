/*
 * Draws a circular progress ring on the canvas, with no child views. The setters only store values
 * and call invalidate. onDraw then works out the stroke width and the oval from the current size
 * and padding, draws the full grey track, and draws the progress arc over it.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: a grey track with an arc for progress / max, starting at the top, clockwise.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int ringColor = Color.parseColor("#E5E5E5");
    private int progressColor = Color.parseColor("#00CBA1");
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setCircleProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setMax(int max) {
        // max is never below 1, so the sweep division in onDraw cannot divide by zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        // progress is clamped against max as it is at the time of the call, so setMax should be
        // called first: with the default max of 100, setProgress(150) stores 100.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one twelfth of the shorter side, with a minimum of 2 px: a 120x120 view
        // gets a 10 px ring.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 12f);
        // Half the stroke is taken off each side because the stroke is centred on the oval's edge,
        // so without this the ring would be clipped at the view's bounds.
        float inset = stroke / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        paint.setStrokeWidth(stroke);
        paint.setColor(ringColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // The sweep starts at -90 degrees, which is the top, and runs clockwise: progress 25 of
        // 100 sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
