// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): binding adapters for RecyclerView, written from its callers.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.WeakHashMap;

public class ViewAdapter {
    private static final Map<RecyclerView, RecyclerView.ItemDecoration> ADDED = new WeakHashMap<>();

    /** Gives the list the factory's divider, replacing one set here before. */
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        RecyclerView.ItemDecoration old = ADDED.remove(recyclerView);
        if (old != null) {
            recyclerView.removeItemDecoration(old);
        }
        if (lineManagerFactory != null) {
            RecyclerView.ItemDecoration decoration = lineManagerFactory.create(recyclerView);
            recyclerView.addItemDecoration(decoration);
            ADDED.put(recyclerView, decoration);
        }
    }
}
