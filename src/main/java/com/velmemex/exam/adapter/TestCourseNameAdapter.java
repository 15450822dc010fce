/*
 * Recolors the courseName text of each row after the base adapter binds it, using its
 * TestCourseNameViewModel's isSelected flag: main_theme_color when selected, color_666666
 * otherwise. Because both branches set a color on every bind, a recycled row never keeps the color
 * of the item it showed before.
 */
package com.velmemex.exam.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.exam.databinding.TestCourseNameItemBinding;
import com.velmemex.exam.viewModel.TestCourseNameViewModel;
import com.velmemex.res.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TestCourseNameAdapter<VM> extends BindingRecyclerViewAdapter<VM> {

    private Context mContext;

    public TestCourseNameAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
         // The base bind has already attached a binding to the row view; casting it to
         // TestCourseNameItemBinding assumes every row uses that item layout.
         TestCourseNameItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        // Every item is cast unchecked, so the list must hold only TestCourseNameViewModel
        // instances.
        TestCourseNameViewModel  itemViewModel = (TestCourseNameViewModel) getAdapterItem(position);
        if (itemViewModel.isSelected.get()) {
            // These colors come from the shared com.velmemex.res R, not from this module's R.
            itemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
        } else {
            itemBinding.courseName.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
    }
}
