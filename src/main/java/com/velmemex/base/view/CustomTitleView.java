/*
 * Builds a title bar entirely in code: a square back button drawn as a stroked chevron, and a
 * single-line centred title. Clicking the button calls the listener set through
 * setLeftClickListener if there is one; otherwise it walks the context chain to find the hosting
 * activity and finishes it. The android:text attribute is read once in the constructor.
 */
package com.velmemex.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a back arrow on the left and the title in the middle. The arrow finishes the hosting
 * activity unless setLeftClickListener gives it another action. An android:text in XML is the
 * initial title.
 */
public class CustomTitleView extends RelativeLayout {

    private final TextView titleView;
    /**
     * Setting this back to null restores the default action of finishing the activity.
     */
    private OnClickListener leftClickListener;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48dp is the bar's minimum height and also the side length of the square back button.
        int height = dp(48);
        setMinimumHeight(height);
        // White is applied only when the layout gave no background, so an XML background takes
        // precedence.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        ImageView back = new ImageView(context);
        back.setImageDrawable(arrow(dp(10), dp(18)));
        back.setScaleType(ImageView.ScaleType.CENTER);
        back.setContentDescription("back");
        LayoutParams backParams = new LayoutParams(height, height);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(back, backParams);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                    return;
                }
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        // Equal margins on both sides keep the title centred across the whole bar rather than in
        // the space right of the button. A long title is cut off with an ellipsis before it
        // reaches either edge.
        titleParams.leftMargin = height;
        titleParams.rightMargin = height;
        addView(titleView, titleParams);

        if (attrs != null) {
            // Only android:text is looked up. The array is recycled right after reading, as
            // TypedArray requires.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence text = a.getText(0);
            a.recycle();
            if (text != null) {
                titleView.setText(text);
            }
        }
    }

    public void setTitleName(String title) {
        titleView.setText(title);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftClickListener = listener;
    }

    private int dp(int value) {
        // Rounds to whole pixels. At a density of 2.75, 48dp gives 132 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * A "<" chevron drawn as a stroked path, width x height pixels.
     */
    private ShapeDrawable arrow(int width, int height) {
        Path path = new Path();
        // The three points (width, 0), (0, height/2) and (width, height) form the open chevron.
        // Because the path is stroked and not filled, only the two lines show.
        path.moveTo(width, 0);
        path.lineTo(0, height / 2f);
        path.lineTo(width, height);
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, width, height));
        drawable.setIntrinsicWidth(width);
        drawable.setIntrinsicHeight(height);
        Paint paint = drawable.getPaint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(2));
        paint.setAntiAlias(true);
        return drawable;
    }

    private static Activity findActivity(Context context) {
        // Views inflated with a themed context get a ContextWrapper around the activity, so the
        // wrappers are unwrapped until an activity is found. Returns null if the chain ends
        // without one, and the click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
