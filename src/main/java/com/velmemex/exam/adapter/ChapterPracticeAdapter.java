/*
 * Recomputes each row's height after the base adapter binds it. Rows whose PracticeItemViewModel
 * has mType 1 get the item_height dimension when childIsShow is 0 and a height of zero for any
 * other value. The stored context is used only to read that dimension resource.
 */
package com.velmemex.exam.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.PracticeItemViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ChapterPracticeAdapter<VM> extends BindingRecyclerViewAdapter<VM> {

    private Context mContext;

    public ChapterPracticeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Every item is cast without a check, so the list must hold only PracticeItemViewModel
        // instances; any other type throws ClassCastException here.
        PracticeItemViewModel itemViewModel = (PracticeItemViewModel) getAdapterItem(position);
        // child rows collapse to zero height while hidden
        if (itemViewModel.mType == 1) {
            if (itemViewModel.childIsShow.get() == 0) {
                // Only a childIsShow of exactly 0 restores the full height; 1, -1 or any other
                // value falls to the zero-height branch.
                params.height = (int) mContext.getResources().getDimension(R.dimen.item_height);
            } else {
                params.height = 0;
            }
        }
    }
}
