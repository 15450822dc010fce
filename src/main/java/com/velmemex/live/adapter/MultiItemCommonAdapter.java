/*
 * Lets a subclass show mixed rows from one list. getItemViewType asks the support object for each
 * position's type, and onCreateViewHolder inflates the layout the support names for that type.
 * onBindViewHolder hands the holder and item to the subclass's convert. The list is held by
 * reference, so changes to it show after the usual notify calls.
 */
package com.velmemex.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A RecyclerView adapter over a list whose rows use the layouts MultiItemTypeSupport names. */
public abstract class MultiItemCommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    private final List<T> data;
    private final MultiItemTypeSupport<T> support;

    public MultiItemCommonAdapter(Context context, List<T> data, MultiItemTypeSupport<T> support) {
        this.context = context;
        this.data = data;
        this.support = support;
    }

    /**
     * Called on every bind, including rebinds of recycled holders, so it must set every view it
     * uses.
     */
    public abstract void convert(ViewHolder holder, T item);

    @Override
    public int getItemViewType(int position) {
        return support.getItemViewType(position, data.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching; RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(support.getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
