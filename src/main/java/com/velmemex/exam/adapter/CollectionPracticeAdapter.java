/*
 * Recomputes row heights after the base adapter binds each row, like ChapterPracticeAdapter but
 * tolerant of mixed item types. Only items that are PracticeViewModel instances with mType 1 are
 * resized: item_height when childIsShow is 0, zero otherwise. All other items bind with their
 * layout params untouched.
 */
package com.velmemex.exam.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.PracticeViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CollectionPracticeAdapter<VM> extends BindingRecyclerViewAdapter<VM> {

    private Context mContext;

    public CollectionPracticeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // The instanceof test lets lists mix PracticeViewModel rows with other item types without
        // a cast failure; those other rows skip the height logic.
        if (getAdapterItem(position) instanceof PracticeViewModel) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            PracticeViewModel itemViewModel = (PracticeViewModel) getAdapterItem(position);
            // child rows collapse to zero height while hidden
            if (itemViewModel.mType == 1) {
                if (itemViewModel.childIsShow.get() == 0) {
                    // getDimension returns a float in pixels, so the cast truncates it; for
                    // example 48.7 becomes 48.
                    params.height = (int) mContext.getResources().getDimension(R.dimen.item_height);
                } else {
                    params.height = 0;
                }
            }
        }
    }
}
