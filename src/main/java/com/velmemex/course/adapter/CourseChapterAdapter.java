/*
 * Binds chapter rows through the binding-collection adapter, then sets each chapter's expand arrow
 * from its view model's expand flag once the default binding has run; rows with other bindings get
 * only the default binding.
 */
package com.velmemex.course.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.R;
import com.velmemex.course.databinding.CourseChapterItemBinding;
import com.velmemex.course.viewModel.CourseChapterViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CourseChapterAdapter<VM> extends BindingRecyclerViewAdapter<VM> {


    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if(binding instanceof CourseChapterItemBinding){
            // Any row bound as CourseChapterItemBinding must hold a CourseChapterViewModel or this
            // cast fails; the arrow is set on every bind, recycled holders and payload updates
            // included, so it follows isExpand.
            if(((CourseChapterViewModel) getAdapterItem(position)).isExpand.get()){
                ((CourseChapterItemBinding)binding).expandView.setImageResource(R.mipmap.course_chapter_arrow_down);
            }else {
                ((CourseChapterItemBinding)binding).expandView.setImageResource(R.mipmap.course_chapter_arrow_right);
            }
        }

    }


}
