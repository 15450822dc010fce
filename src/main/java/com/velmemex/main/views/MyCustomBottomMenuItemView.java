/*
 * Draws one tab of a bottom tab strip from an inflated layout that holds an icon, a title and a
 * round message badge, and swaps the icon and title colour when the strip checks or unchecks the
 * tab. initialize loads the two icon drawables and the title but shows neither icon. setChecked
 * picks which drawable and colour to show and records the state in mChecked. setDefaultDrawable
 * and setSelectedDrawable read mChecked so that replacing an icon repaints it only when that icon
 * is the one on screen. Text colours set later take effect only at the next setChecked call.
 */
package com.velmemex.main.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velmemex.main.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MyCustomBottomMenuItemView extends BaseTabItem {
    private final TextView mTitle;
    private final RoundMessageView mMessages;
    private ImageView mIcon;

    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;
    /**
     * Starts false, so until setChecked(true) runs, only setDefaultDrawable repaints the icon.
     */
    private boolean mChecked;

    /**
     * Both colours start with the same value, so checking a tab changes only its icon until a
     * setter gives them different values.
     */
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;
    private Context context;

    public MyCustomBottomMenuItemView(Context context) {
        this(context, null);
        // The three-argument constructor has already set context by the time this line runs.
        this.context = context;
    }

    public MyCustomBottomMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public MyCustomBottomMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Attaches the layout to this view, so the findViewById lookups below must come after this
        // inflate or they return null.
        LayoutInflater.from(context).inflate(R.layout.customer_bottom_menu, this, true);
        mIcon = (ImageView) findViewById(R.id.icon);
        mTitle = (TextView) findViewById(R.id.title);
        mMessages = (RoundMessageView) findViewById(R.id.messages);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return MyCustomBottomMenuItemView.class.getName();
    }

    /**
     * Stores the drawables without displaying them, so the icon stays empty until setChecked or
     * setDefaultDrawable runs.
     */
    public void initialize(int resIcon, int selectResIcon, String title) {
        mDefaultDrawable = ContextCompat.getDrawable(getContext(), resIcon);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(), selectResIcon);
        mTitle.setText(title);
    }

    @Override
    public void setChecked(boolean isChecked) {
        if (isChecked) {
            mIcon.setImageDrawable(mCheckedDrawable);
            mTitle.setTextColor(mCheckedTextColor);
        } else {
            mIcon.setImageDrawable(mDefaultDrawable);
            mTitle.setTextColor(mDefaultTextColor);
        }
        mChecked = isChecked;
    }

    @Override
    public void setMessageNumber(int number) {
        mMessages.setMessageNumber(number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setHasMessage(hasMessage);
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        this.mDefaultDrawable = defaultDrawable;
        // When the tab is checked, the new default is only stored and appears at the next
        // setChecked(false).
        if (!mChecked) {
            mIcon.setImageDrawable(mDefaultDrawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        this.mCheckedDrawable = selectedDrawable;
        if (mChecked) {
            mIcon.setImageDrawable(mCheckedDrawable);
        }
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    /**
     * Stored only; the title keeps its current colour until the next setChecked picks a colour
     * again.
     */
    public void setTextDefaultColor(int color) {
        this.mDefaultTextColor = color;
    }

    public void setTextCheckedColor(int color) {
        this.mCheckedTextColor = color;
    }
}
