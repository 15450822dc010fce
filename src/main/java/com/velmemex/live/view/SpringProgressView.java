/*
 * Draws a horizontal rounded progress bar whose filled length is currentCount divided by maxCount.
 * onMeasure stores the size into mWidth and mHeight, which onDraw then reads, so drawing relies on
 * a measure pass having run first. setCurrentCount clamps the value to maxCount and requests a
 * redraw, while setMaxCount only stores the value; the maximum should therefore be set before the
 * current count. Because every entry of SECTION_COLORS is the same color, the fill looks solid
 * whichever branch draws it.
 */
package com.velmemex.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class SpringProgressView extends View {
    /**
     * Zero, so the fill starts at the left and top edges and spans the full height.
     */
    private int padding = 0;
    private static final int[] SECTION_COLORS = {Color.parseColor("#fc6a7d"), Color.parseColor("#fc6a7d"), Color.parseColor("#fc6a7d")};
    private int mHeight;
    private int mWidth;
    private float maxCount;
    private float currentCount;
    /**
     * Recreated on every onDraw, so a shader set during one draw does not carry over to the next.
     */
    private Paint p;

    /**
     * 构造函数，相当于初始化
     *
     * @param context
     * @param attrs
     */
    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 构造函数，相当于初始化
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public SpringProgressView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SpringProgressView(Context context) {
        super(context);
        initView(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        p = new Paint();
        p.setAntiAlias(true);

        // Half the height makes the ends fully round; for example a height of 30 px gives a radius
        // of 15.
        int radius = mHeight / 2;
        System.out.println("max=" + maxCount + "  current=" + currentCount);
        p.setColor(Color.parseColor("#dddddd"));
        canvas.drawRoundRect(new RectF(0, 0, mWidth, mHeight), radius, radius, p);
        // 画底图
        p.setColor(Color.parseColor("#dddddd"));

        canvas.drawRoundRect(new RectF(0, 0, mWidth - 0, mHeight - 0), radius, radius, p);

        // Fraction of the bar to fill; for example 50 of 100 gives 0.5, so on a 300 px wide view
        // the fill ends at 150 px.
        float width = currentCount / maxCount;
        RectF rect = new RectF(padding, padding, (mWidth - padding) * width, mHeight - padding);

        // Up to one third, the fill uses one plain color, or is transparent at exactly zero so
        // that nothing shows over the grey track.
        if (width <= 0.333333333f) {
            if (width != 0.0F)
                p.setColor(SECTION_COLORS[0]);
            else
                p.setColor(Color.TRANSPARENT);

        } else {
            // Above one third, a LinearGradient spans the filled rectangle using the first two
            // section colors (up to two thirds) or all three. Positions are passed as null, so the
            // colors are spaced evenly.
            int[] colors = null;
            if (width <= 0.666666667f)
                colors = new int[2];
            else
                colors = new int[3];
            System.arraycopy(SECTION_COLORS, 0, colors, 0, colors.length);
            float[] position = new float[colors.length];
            if (colors.length == 2) {
                position[0] = 0;
                position[1] = 1.0F - position[0];
            } else {
                position[0] = 0;
                position[1] = maxCount / 3.0F / currentCount;
                position[2] = 1.0F - position[0] * 2;
            }
            position[(colors.length - 1)] = 1.0F;
            LinearGradient linearGradient = new LinearGradient(padding, padding, (mWidth - padding) * width, mHeight - padding, colors, null, Shader.TileMode.MIRROR);
            p.setShader(linearGradient);
        }

        canvas.drawRoundRect(rect, radius, radius, p);

    }


    /**
     * dip转为PX
     */
    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero; for example 15 dip at density 2.0 gives 15 * 2 + 0.5 = 30.5,
        // which truncates to 30 px.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

    public void setMaxCount(float max) {
        this.maxCount = max;
    }

    public void setCurrentCount(float current) {
        // Values above the maximum are stored as maxCount, so the fraction drawn never exceeds 1.
        this.currentCount = current > maxCount ? this.maxCount : current;

        invalidate();
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    /**
     * 设置控件高宽
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // An exact or at-most width uses the offered size; an unspecified width gives 0.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            mWidth = widthSpecSize;
        } else {
            mWidth = 0;
        }
        // Only an exact height is honored. Wrap-content or unspecified height falls back to a
        // fixed 15 dip bar.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(15);
        } else {
            mHeight = heightSpecSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }


    private void initView(Context context) {
    }
}
