/*
 * Tab item for one course name in CourseNameBaseViewModel's observableNameList. itemClick makes
 * this entry the only selected one in the list. It then broadcasts the entry's position through
 * Messenger with the token "TEXT_COURSE_CHANGE_REFRESH", so listeners can switch course. Tapping
 * an entry that is already selected returns at once and sends nothing.
 */
package com.velmemex.exam.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class TestCourseNameViewModel extends ItemViewModel<CourseNameBaseViewModel> {
    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    /**
     * Kept for getCourseId; it is not part of the click broadcast, which carries only the
     * position.
     */
    private int courseId;

    public TestCourseNameViewModel(@NonNull CourseNameBaseViewModel viewModel, String courseName, int courseId,boolean isSelected) {
        super(viewModel);
        this.courseName.set(courseName);
        this.isSelected.set(isSelected);
        this.courseId = courseId;
    }

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //先看看是不是只选的当前名称 如果是的话 不改变状态，  变色只在内容和选中的position不同时
            int currentPosition = viewModel.observableNameList.indexOf(TestCourseNameViewModel.this);
            //找到选处于选中状态的那个
            if(((TestCourseNameViewModel) viewModel.observableNameList.get(currentPosition)).isSelected.get()){
                // No state change and no broadcast, so listeners never reload for a repeated tap.
                return;
            }
            // Leaves exactly one entry selected. For example, with three entries and index 0
            // selected, tapping index 2 sets 0 and 1 false and 2 true, and 2 is then broadcast.
            for (int i = 0; i < viewModel.observableNameList.size(); i++) {
                TestCourseNameViewModel model = (TestCourseNameViewModel) viewModel.observableNameList.get(i);
                if (currentPosition == i) {
                    //设为选中
                    model.isSelected.set(true);
                    viewModel.observableNameList.set(i, model);
                } else {
                    //如果是选中的科目 则改为不是选中
                    model.isSelected.set(false);
                    viewModel.observableNameList.set(i, model);
                }
            }
            //已选择的科目有变化，通知切换
            Messenger.getDefault().send(currentPosition, "TEXT_COURSE_CHANGE_REFRESH");
        }
    });

    //获取当前科目名称
    public String getCurrentCourseName(){
        // Returns the bound name, which is "" if null was never passed and the constructor set
        // nothing else.
        return courseName.get();
    }

    public int getCourseId() {
        return courseId;
    }
}
