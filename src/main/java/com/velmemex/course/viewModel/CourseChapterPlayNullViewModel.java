/*
 * Collapsed-chapter section row for the play page; it forwards every argument, including the
 * playing flag, to the play section parent, so the row keeps its data.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import com.velmemex.base.bean.CourseWareBean;

public class CourseChapterPlayNullViewModel extends CoursePlaySectionViewModel {
    public CourseChapterPlayNullViewModel(CourseBaseViewModel mViewModel, Context context, CourseWareBean.CourseSection sectionList, int courseId, int chapterId, int capterPosition, boolean isPlying) {
        super(mViewModel,context,sectionList,courseId,chapterId,capterPosition,isPlying);
    }
}
