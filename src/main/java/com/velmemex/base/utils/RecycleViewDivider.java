/*
 * Draws a solid divider of a fixed pixel size after every item of a list laid out in one
 * direction. getItemOffsets reserves the gap next to each child, and onDraw later paints a
 * rectangle of the same size into that gap, so the two methods must agree on the side used. The
 * orientation, size and paint are fixed at construction and shared by both callbacks.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid divider after each item of a linear list: a gap of size px, filled with color. For a
 * HORIZONTAL list the gap is to the right of each item, for VERTICAL below it.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Either LinearLayoutManager.HORIZONTAL or VERTICAL; the constructor rejects any other value,
     * so the else branches below always mean VERTICAL.
     */
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int size, int color) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("orientation must be HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // Every item, the last one included, gets the gap: only the right edge for horizontal
            // lists and only the bottom edge for vertical ones.
            outRect.set(0, 0, size, 0);
        } else {
            outRect.set(0, 0, 0, size);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are visited, so dividers are painted just for items currently
        // laid out on screen.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + size, child.getBottom(), paint);
            } else {
                // The rectangle starts past the child's bottom margin, inside the gap reserved
                // above. For example, with bottom 100, bottomMargin 4 and size 2, it spans y 104
                // to 106 across the child's width.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + size, paint);
            }
        }
    }
}
