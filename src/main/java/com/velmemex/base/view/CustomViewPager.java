/*
 * A ViewPager subclass that adds no behaviour of its own; both constructors pass straight to
 * ViewPager, the second being the one used when it is inflated from XML.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The course player's tab pager (activity_course_play, id test). Nothing in the app switches its
 * paging off, so it behaves as a plain ViewPager.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
