/*
 * One row in the more-courses list, where the visible field doubles as the selection mark. Tapping
 * a row makes it the only visible one among its siblings in MoreCourseViewModel's list and sends
 * its index on "more_course_change_refresh". CourseViewModel handles that message by selecting the
 * same index in its own name list.
 */
package com.velmemex.course.viewModel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.course.bean.ClassCourseInfoBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class MoreCourseItemViewModel extends ItemViewModel {
    public ObservableField<ClassCourseInfoBean> course = new ObservableField<>();
    public ObservableInt visible = new ObservableInt(View.INVISIBLE);
    public MoreCourseViewModel moreCourseViewModel;


    /**
     * The item argument is the initial visibility, VISIBLE for the selected course; the parent
     * must be a MoreCourseViewModel or the cast throws.
     */
    public MoreCourseItemViewModel(BaseViewModel viewModel, ClassCourseInfoBean courseInfoBean, int item) {
        super(viewModel);
        course.set(courseInfoBean);
        visible.set(item);
        moreCourseViewModel = (MoreCourseViewModel) viewModel;
    }

    public BindingCommand chooseCourseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This index is sent to CourseViewModel, which applies it to observableNameList, so
            // both lists must hold the courses in the same order.
            int position = moreCourseViewModel.observableList.indexOf(MoreCourseItemViewModel.this);
            if (((MoreCourseItemViewModel) moreCourseViewModel.observableList.get(position)).visible.get() == View.VISIBLE) {
                return;
            }
            // Each item is set back into the list so list observers see the change and redraw the
            // row.
            for (int i = 0; i < moreCourseViewModel.observableList.size(); i++) {
                MoreCourseItemViewModel item = (MoreCourseItemViewModel) moreCourseViewModel.observableList.get(i);
                if (position == i) {
                    item.visible.set(View.VISIBLE);
                    moreCourseViewModel.observableList.set(i, item);
                } else {
                    item.visible.set(View.INVISIBLE);
                    moreCourseViewModel.observableList.set(i, item);
                }
            }
            Messenger.getDefault().send(position, "more_course_change_refresh");
        }
    });
}
