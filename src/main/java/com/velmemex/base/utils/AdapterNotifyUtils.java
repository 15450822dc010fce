/*
 * Builds an ObservableList callback bound to one adapter; each of its five events funnels into
 * notifyAdapter, which runs notifyDataSetChanged on the main thread at once or posts it there. The
 * callback acts only once added to a list with addOnListChangedCallback, and while added, the list
 * holds a reference to the adapter.
 */
package com.velmemex.base.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a RecyclerView adapter in step with an ObservableList. Every change ends in
 * notifyDataSetChanged: the adapter may observe the same list itself (range notices twice would
 * break RecyclerView), or two lists may feed one adapter, so positions are not passed on.
 */
public class AdapterNotifyUtils {

    /**
     * One shared handler on the main looper, used only for notices raised off the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdapterNotifyUtils() {
    }

    /**
     * L is inferred from where the result is used, so one method serves any ObservableList
     * subtype.
     */
    public static <L extends ObservableList<?>> ObservableList.OnListChangedCallback<L> getListChangedCallback(
            final RecyclerView.Adapter<?> adapter) {
        return new ObservableList.OnListChangedCallback<L>() {
            @Override
            public void onChanged(L sender) {
                notifyAdapter(adapter);
            }

            @Override
            public void onItemRangeChanged(L sender, int positionStart, int itemCount) {
                notifyAdapter(adapter);
            }

            @Override
            public void onItemRangeInserted(L sender, int positionStart, int itemCount) {
                notifyAdapter(adapter);
            }

            @Override
            public void onItemRangeMoved(L sender, int fromPosition, int toPosition, int itemCount) {
                notifyAdapter(adapter);
            }

            @Override
            public void onItemRangeRemoved(L sender, int positionStart, int itemCount) {
                notifyAdapter(adapter);
            }
        };
    }

    /** Lists filled from a worker thread are passed on to the main thread. */
    private static void notifyAdapter(final RecyclerView.Adapter<?> adapter) {
        if (adapter == null) {
            return;
        }
        // From a worker thread each change posts its own full refresh: five quick inserts give
        // five refreshes, each reading the list as it stands when it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            adapter.notifyDataSetChanged();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
