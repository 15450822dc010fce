/*
 * Binds course rows, then colours each course name from its item's visible value once the default
 * binding has run. Both casts assume every row uses MoreCourseItemLayoutBinding with a
 * MoreCourseItemViewModel behind it.
 */
package com.velmemex.course.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.databinding.MoreCourseItemLayoutBinding;
import com.velmemex.course.viewModel.MoreCourseItemViewModel;
import com.velmemex.res.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MoreCourseNameAdapter<VM> extends BindingRecyclerViewAdapter<VM> {


    private Context mContext;

    public MoreCourseNameAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        MoreCourseItemLayoutBinding moreCourseItemLayoutBinding = (MoreCourseItemLayoutBinding) DataBindingUtil.getBinding(holder.itemView);
        // Its visible field holds an int that is compared with 0 below.
        MoreCourseItemViewModel moreCourseItemViewModel = (MoreCourseItemViewModel) getAdapterItem(position);
        if (moreCourseItemViewModel.visible.get() == 0) {//可见时文字为主颜色
            moreCourseItemLayoutBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
        } else {
            moreCourseItemLayoutBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
        }
    }


}
