/*
 * Makes plain TextView rows from a list of ClassInfoBean entries, one class name per row, and
 * colours the row at currentItem differently from the rest. Rows are built in code, not inflated,
 * and a reused row gets its text and colour set again on every getView call.
 */
package com.velmemex.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velmemex.base.bean.ClassInfoBean;

import java.util.List;

/**
 * Rows of the class switcher popup: one class name per row, the current class highlighted.
 */
public class PopChooseClassAdapter extends BaseAdapter {

    private static final int COLOR_CURRENT = Color.parseColor("#00CBA1");
    private static final int COLOR_OTHER = Color.parseColor("#333333");

    private final Context context;
    private final List<ClassInfoBean> classList;
    /**
     * -1 matches no position, so no row is highlighted until setCurrentItem is called.
     */
    private int currentItem = -1;

    public PopChooseClassAdapter(Context context, List<ClassInfoBean> classList) {
        this.context = context;
        this.classList = classList;
    }

    /**
     * Only stores the position; rows already on screen keep their colour until the list is
     * redrawn, for example through notifyDataSetChanged.
     */
    public void setCurrentItem(int position) {
        currentItem = position;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a row.
        return classList == null ? 0 : classList.size();
    }

    @Override
    public ClassInfoBean getItem(int position) {
        return classList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView can only be a row this adapter made, so the cast holds; a new row gets its
        // fixed styling once.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            // Padding is given in dp and turned into pixels: at density 2.0 that is 32 px left and
            // right and 24 px top and bottom.
            float density = context.getResources().getDisplayMetrics().density;
            int horizontal = Math.round(16 * density);
            int vertical = Math.round(12 * density);
            row.setPadding(horizontal, vertical, horizontal, vertical);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setSingleLine(true);
        }
        row.setText(getItem(position).getClassName());
        // Every row gets a colour, not just the current one, because a reused row may still carry
        // the highlight from its earlier position.
        row.setTextColor(position == currentItem ? COLOR_CURRENT : COLOR_OTHER);
        return row;
    }
}
