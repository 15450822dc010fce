/*
 * Course name tab in the parent course view model's name list. Tapping an unselected tab makes it
 * the only selected one and writes each row back so the list notifies its observers. It then
 * broadcasts the tapped position under the course_change_refresh token.
 */
package com.velmemex.course.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;

public class CourseNameViewModel extends ItemViewModel<CourseViewModel> {
    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    private int courseId;
    public CourseNameViewModel(CourseViewModel viewModel,String courseName,int courseId,boolean isSelected) {
        super(viewModel);
        this.courseName.set(courseName);
        this.isSelected.set(isSelected);
        this.courseId = courseId;
    }
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Example: three tabs with tab 0 selected; tapping tab 2 leaves 0 and 1 unselected,
            // selects 2 and sends 2, which is the list position and not the course id.
            int index = viewModel.observableNameList.indexOf(CourseNameViewModel.this);
            //点击已经选中的课程不做处理
            CourseNameViewModel  courseNameViewModel = (CourseNameViewModel) viewModel.observableNameList.get(index);
            // A second tap on the tab that is already selected sends nothing.
            if(courseNameViewModel.isSelected.get()){
                return;
            }
            //循环更新列表状态
            for(int i = 0;i<viewModel.observableNameList.size();i++){
                CourseNameViewModel holderViewModel = (CourseNameViewModel) viewModel.observableNameList.get(i);
                if(index == i){
                    holderViewModel.isSelected.set(true);
                    viewModel.observableNameList.set(i,holderViewModel);
                }else {
                    holderViewModel.isSelected.set(false);
                    viewModel.observableNameList.set(i,holderViewModel);
                }
            }
            //发送切换课程事件
            Messenger.getDefault().send(index,"course_change_refresh");
        }
    });
    public String getCurrentCourseName(){
        return courseName.get();
    }

    public int getCourseId() {
        return courseId;
    }
}
