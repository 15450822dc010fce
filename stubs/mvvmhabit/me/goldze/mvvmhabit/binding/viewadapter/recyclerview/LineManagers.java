// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): divider factories for RecyclerView, written from its callers.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/** Divider lines between list items, drawn with the theme's android:listDivider. */
public class LineManagers {
    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /** Lines between the rows of a vertical list. */
    public static LineManagerFactory vertical() {
        return divider(DividerItemDecoration.VERTICAL);
    }

    /** Lines between the columns of a horizontal list. */
    public static LineManagerFactory horizontal() {
        return divider(DividerItemDecoration.HORIZONTAL);
    }

    private static LineManagerFactory divider(final int orientation) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new DividerItemDecoration(recyclerView.getContext(), orientation);
            }
        };
    }
}
