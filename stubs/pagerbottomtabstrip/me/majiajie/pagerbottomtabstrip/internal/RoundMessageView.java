// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from its callers.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A red badge: the message count (99+ above 99) when there is one, else a dot when there are
 * messages, else nothing.
 */
public class RoundMessageView extends TextView {
    private int number;
    private boolean hasMessage;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        update();
    }

    public void setMessageNumber(int number) {
        this.number = number;
        update();
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        update();
    }

    private void update() {
        float density = getResources().getDisplayMetrics().density;
        if (number > 0) {
            setText(number > 99 ? "99+" : String.valueOf(number));
            setMinWidth((int) (16 * density));
            setMinHeight((int) (16 * density));
            setVisibility(View.VISIBLE);
        } else if (hasMessage) {
            setText("");
            setMinWidth((int) (8 * density));
            setMinHeight((int) (8 * density));
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
