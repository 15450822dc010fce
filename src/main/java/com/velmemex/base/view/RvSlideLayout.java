/*
 * A horizontal row whose first child is measured to the full width and whose other children are
 * laid out past its right edge. Swiping scrolls the whole row, and on release a Scroller settles
 * it either fully open or closed. The nearest RecyclerView's RvAdapter records which row is being
 * touched and which is held open, so that touching one row closes another.
 */
package com.velmemex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.adapter.RvAdapter;

/**
 * List row with a swipe menu: the first child fills the row, the other children (the menu) sit to
 * its right and are revealed by swiping left. Within an RvAdapter list only one row stays open.
 */
public class RvSlideLayout extends LinearLayout {

    /**
     * Animates the settle after the finger is lifted. computeScroll pulls positions from it on
     * each frame.
     */
    private final Scroller scroller;
    /**
     * The distance a finger must move before the gesture counts as a horizontal drag rather than a
     * tap.
     */
    private final int touchSlop;
    /**
     * downX and downY are where the touch started and are used for the drag decision; lastX is the
     * previous x, so each move scrolls only by the change since the last event.
     */
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True from the moment a horizontal drag is detected until the finger is lifted. It is also
     * what onInterceptTouchEvent returns.
     */
    private boolean dragging;

    public RvSlideLayout(Context context) {
        this(context, null);
    }

    public RvSlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpen() {
        // Any partial reveal counts as open, even while the row is being dragged or is animating.
        return getScrollX() > 0;
    }

    /**
     * Closes at once (rows are reused by the list, so no animation is left running).
     */
    public void closeMenu() {
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    /**
     * The menu's width is the sum of the measured widths of the visible children after the first,
     * so it is only correct after onMeasure has run.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row always takes the full size of the width spec, whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // The first child is forced to exactly the row width. Menu children may be at most
            // that wide and otherwise follow their own layout width.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            // A MATCH_PARENT height is measured as WRAP_CONTENT here, so only real content decides
            // the row height; the second pass below then stretches those children.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(),
                    lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        // The tallest child plus padding is fitted to the parent's height spec by resolveSize.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // Menu children as tall as the row.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed side by side starting from x = 0. Since the first child fills the
        // width, the menu lies beyond the right edge and only shows when scrollX becomes greater
        // than 0.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch resets the drag state, so a tap never inherits a drag from an
                // earlier gesture.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // When a different row is touched, any open menu is closed first, and then this
                // row is recorded as the one being scrolled.
                RvAdapter adapter = adapter();
                if (adapter != null) {
                    if (adapter.getScrollingMenu() != this) {
                        adapter.closeOpenMenu();
                    }
                    adapter.setScrollingMenu(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // The move must pass the touch slop and be more horizontal than vertical, so
                // vertical list scrolls still reach the RecyclerView.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    lastX = ev.getX();
                    // After a horizontal drag starts, the parent list is stopped from
                    // intercepting, so it cannot take the gesture back and scroll vertically.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true takes the gesture away from the children and sends the rest of it to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN makes sure the later events reach this view when no child consumed
                // the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX: with scrollX 0, lastX 300 and x 260 the
                // target is 40, which is then clamped to between 0 and the menu width.
                int target = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(target, menuWidth())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The row settles open if more than half the menu is showing: with a 200 px menu,
                // scrollX 120 opens it and 80 closes it.
                boolean open = getScrollX() > menuWidth() / 2;
                smoothScrollTo(open ? menuWidth() : 0);
                RvAdapter adapter = adapter();
                if (adapter != null && open) {
                    // Only an opened row is handed to the adapter to hold; a row that closes is
                    // not reported.
                    adapter.holdOpenMenu(this);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothScrollTo(int x) {
        // The settle takes 250 ms from the current offset to x. invalidate starts drawing, which
        // in turn calls computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the Scroller is still running, each frame scrolls to its current position and asks
        // for another frame. Once it has finished, this stops.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    /**
     * Walks up through the ancestors to the nearest RecyclerView and returns its adapter only when
     * that adapter is an RvAdapter; otherwise it returns null and the row works alone.
     */
    private RvAdapter adapter() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent != null && ((RecyclerView) parent).getAdapter() instanceof RvAdapter) {
            return (RvAdapter) ((RecyclerView) parent).getAdapter();
        }
        return null;
    }
}
