/*
 * Item view model for one course row in a study statistics detail list. It wraps the course bean,
 * scales its progress for display, and opens the course player at the recorded course, chapter and
 * section when its command runs.
 */
package com.velmemex.user.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.user.bean.CourseStatisticsBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StudyStatDetailAdapterViewModel extends ItemViewModel<StudyStatisticsDetailViewModel> {
    public ObservableField<CourseStatisticsBean.CourseListBean> field = new ObservableField<>();
    public StudyStatDetailAdapterViewModel(StudyStatisticsDetailViewModel viewModel, CourseStatisticsBean.CourseListBean model) {
        super(viewModel);
        field.set(model);
        // Turns a fraction into a percentage in place, e.g. 0.35 becomes 35.0. The bean itself
        // changes, so each bean should be wrapped only once or it is scaled again.
        field.get().setProgress(field.get().getProgress() * 100.0);
    }
    public BindingCommand continueStudyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_COURSE_ID", field.get().getCourseId());
            bundle.putInt("KEY_CHAPTER_ID", field.get().getChapterId());
            bundle.putInt("KEY_SECTION_ID", field.get().getSectionId());
            bundle.putString("KEY_COURSE_NAME", field.get().getCourseName());
            // Page index 0 and the course name go to the player along with the three ids.
            bundle.putInt("KEY_COURSE_PAGE_INDEX", 0);
            ARouter.getInstance().build("/course/coursePlay")
                    .with(bundle)
                    .navigation();
        }
    });
}
