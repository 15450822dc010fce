/*
 * Collapsed-chapter section row for the course list: it passes all arguments to the section
 * parent, so it keeps the section data, ids and chapter position, and freshView gives it the null
 * item type.
 */
package com.velmemex.course.viewModel;

import android.content.Context;

import com.velmemex.course.bean.AppIndexChapterListBean;
import com.velmemex.course.bean.ClassConfigResponse;

public class CourseChapterNullViewModel extends CourseSectionViewModel {
    public CourseChapterNullViewModel(CourseBaseViewModel mViewModel, Context context, AppIndexChapterListBean.CSectionList sectionList, int courseId, int chapterId, int capterPosition, String courseName, ClassConfigResponse classConfigResponse,int remainCount) {
        super(mViewModel,context, sectionList, courseId,chapterId,capterPosition,courseName,classConfigResponse,remainCount);
    }
}
