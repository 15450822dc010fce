package com.velmemex.user.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * RecyclerView adapter for data-bound items of type VM. Both overrides call the
 * BindingRecyclerViewAdapter implementation first, so items are bound to their layout variable
 * exactly as the base class does, and these per-position hooks are where item-specific binding
 * would go.
 */
public class StudyStatisticsAdapter<VM> extends BindingRecyclerViewAdapter<VM> {
    public StudyStatisticsAdapter() {
        super();
    }


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
       ViewDataBinding binding= DataBindingUtil.getBinding(holder.itemView);

    }
}
