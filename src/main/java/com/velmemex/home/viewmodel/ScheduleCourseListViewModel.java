/*
 * Wraps one ScheduleCourseList entry as a list item tied to its parent ScheduleViewModel, and
 * exposes the entry to the layout through the public courseList field.
 */
package com.velmemex.home.viewmodel;

import androidx.annotation.NonNull;

import com.velmemex.home.entity.ScheduleCourseList;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ScheduleCourseListViewModel extends ItemViewModel<ScheduleViewModel> {

    public ScheduleCourseList courseList;

    public ScheduleCourseListViewModel(@NonNull ScheduleViewModel viewModel, ScheduleCourseList schedule) {
        super(viewModel);
        courseList = schedule;
    }


}
