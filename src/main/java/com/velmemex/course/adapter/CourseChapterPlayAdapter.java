/*
 * Binds a mixed list of chapter and section rows, then adjusts their look once the default binding
 * has run: chapter rows get an arrow matching their expand flag, and section rows get a title
 * colour from their selection and a play or pause icon from their playback state. The Context
 * passed in is used for the colour lookups.
 */
package com.velmemex.course.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.R;
import com.velmemex.course.databinding.CourseChapterItemBinding;
import com.velmemex.course.databinding.CoursePlaySectionViewBinding;
import com.velmemex.course.viewModel.CourseChapterViewModel;
import com.velmemex.course.viewModel.CoursePlaySectionViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class CourseChapterPlayAdapter<VM> extends BindingRecyclerViewAdapter<VM> {

    /**
     * Needed for getResources when colouring section titles.
     */
    private Context mContext;

    public CourseChapterPlayAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, VM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if(binding instanceof CourseChapterItemBinding){
            // Rows bound as chapter items must hold a CourseChapterViewModel; expanded shows the
            // down arrow, otherwise the right arrow.
            if(((CourseChapterViewModel) getAdapterItem(position)).isExpand.get()){
                ((CourseChapterItemBinding)binding).expandView.setImageResource(R.mipmap.course_chapter_arrow_down);
            }else {
                ((CourseChapterItemBinding)binding).expandView.setImageResource(R.mipmap.course_chapter_arrow_right);
            }
        }

        if(binding instanceof CoursePlaySectionViewBinding){
            // Rows bound as section items must hold a CoursePlaySectionViewModel; the selected one
            // takes the theme colour and the rest the title-bar text colour.
            CoursePlaySectionViewModel sectionViewModel = ((CoursePlaySectionViewModel) getAdapterItem(position));
            if(sectionViewModel.isSelected()){
                ((CoursePlaySectionViewBinding)binding).sectionName.setTextColor(mContext.getResources().getColor(R.color.main_theme_color));
             }else {
                ((CoursePlaySectionViewBinding)binding).sectionName.setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
            }
             CoursePlaySectionViewBinding sectionViewBinding = ((CoursePlaySectionViewBinding)binding);
            //下载进度条在这里不显示
            sectionViewBinding.downloadProgressbar.setVisibility(View.INVISIBLE);
            // isPlay picks the pause icon, otherwise the play icon; it is set on each bind so a
            // recycled row does not keep a stale icon.
            if(sectionViewModel.isPlay()){
                sectionViewBinding.sectionPlay.setImageResource(R.mipmap.course_chapter_pause);
            }else {
                sectionViewBinding.sectionPlay.setImageResource(R.mipmap.course_section_play);
            }
         }
    }
}
