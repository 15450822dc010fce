/*
 * Binds course name rows, then colours each name from its view model's selected flag using colours
 * from the shared resource module. The Context is used for those colour lookups.
 */
package com.velmemex.course.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.databinding.CourseNameItemBinding;
import com.velmemex.course.viewModel.CourseNameViewModel;
import com.velmemex.res.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CourseNameAdapter<VM> extends BindingRecyclerViewAdapter<VM> {


    private Context mContext;

    public CourseNameAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Every row must be a CourseNameItemBinding holding a CourseNameViewModel, since both
        // casts run for each position.
        CourseNameItemBinding courseNameItemBinding = (CourseNameItemBinding) DataBindingUtil.getBinding(holder.itemView);
        CourseNameViewModel courseNameViewModel = (CourseNameViewModel) getAdapterItem(position);
        // The colour is set on every bind, so a recycled row picks up its new item's selection:
        // the theme colour when selected, color_666666 otherwise.
        if (courseNameViewModel.isSelected.get()) {
            courseNameItemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
        } else {
            courseNameItemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
    }
}
