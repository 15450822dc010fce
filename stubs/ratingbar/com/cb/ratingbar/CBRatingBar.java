// Stand-in for CBRatingBar (com.cb.ratingbar), written from its callers. They only place it in
// layouts; the setters and the touch listener below are named here for the adapter
// (com.velmemex.live.adapter.ViewAdapter.setStar) and the evaluation dialog that will use them.
package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars (five unless set) filled from the left up to the progress, which counts stars
 * and may be fractional (3.5 fills three and a half). With a touch listener set, touching or
 * dragging over the row sets the progress to the whole star under the finger and reports it.
 */
public class CBRatingBar extends View {
    private static final int FILL_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;

    /** Told the number of stars the user touched (1 to the star count) when it changes. */
    public interface OnStarTouchListener {
        void onStarTouch(int touchCount);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float density;
    private int starCount = 5;
    private float starProgress;
    private OnStarTouchListener touchListener;

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        // attrs goes only to View, so this stub reads no attributes of its own from the layout:
        // the bar starts at five stars with no progress and fixed colours, whatever the layout
        // sets. The library's CBRatingBar takes such settings from its XML attributes.
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setStarCount(int starCount) {
        this.starCount = Math.max(1, starCount);
        starProgress = Math.min(starProgress, this.starCount);
        requestLayout();
        invalidate();
    }

    /** Sets the filled part, in stars, clamped to 0..star count. */
    public void setStarProgress(float starProgress) {
        this.starProgress = Math.max(0, Math.min(starProgress, starCount));
        invalidate();
    }

    public float getStarProgress() {
        return starProgress;
    }

    /** Lets the user rate by touch; null makes the bar display-only again. */
    public void setOnStarTouchListener(OnStarTouchListener listener) {
        touchListener = listener;
    }

    private float spacing() {
        return 4 * density;
    }

    private float starSize() {
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()
                - spacing() * (starCount - 1)) / starCount;
        return Math.max(0, Math.min(byWidth, getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float size = 20 * density;
        int width = (int) (starCount * size + (starCount - 1) * spacing())
                + getPaddingLeft() + getPaddingRight();
        int height = (int) size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        buildStar(size);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < starCount; i++) {
            float left = getPaddingLeft() + i * (size + spacing());
            int save = canvas.save();
            canvas.translate(left, top);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, starProgress - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(FILL_COLOR);
                canvas.drawPath(star, paint);
            }
            canvas.restoreToCount(save);
        }
    }

    /** A five-pointed star inside a size x size square at the origin, point up. */
    private void buildStar(float size) {
        star.reset();
        float c = size / 2;
        for (int i = 0; i < 10; i++) {
            float r = i % 2 == 0 ? c : c * 0.4f;
            double angle = Math.PI * (i / 5.0 - 0.5);
            float x = c + (float) (r * Math.cos(angle));
            float y = c + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            float step = starSize() + spacing();
            int count = step <= 0 ? 1
                    : (int) ((event.getX() - getPaddingLeft()) / step) + 1;
            count = Math.max(1, Math.min(count, starCount));
            if (count != starProgress) {
                setStarProgress(count);
                touchListener.onStarTouch(count);
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }
}
