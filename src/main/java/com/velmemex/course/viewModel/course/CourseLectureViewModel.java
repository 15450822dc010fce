/*
 * Holds a lecture URL as an observable string for data binding; it starts empty (null), and
 * nothing here sets it.
 */
package com.velmemex.course.viewModel.course;

import android.app.Application;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CourseLectureViewModel extends BaseViewModel {
    public ObservableField<String> lectureUrl = new ObservableField<>();

    public CourseLectureViewModel(Application application) {
        super(application);
    }
}
