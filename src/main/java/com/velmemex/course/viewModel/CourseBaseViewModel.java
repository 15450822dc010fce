/*
 * Shared parent view model holding one observable list of mixed row view models; chapter and
 * section rows look themselves up in this list and replace themselves in it.
 */
package com.velmemex.course.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class CourseBaseViewModel extends BaseViewModel {
    public ObservableList<MultiItemViewModel> observableCapterList = new ObservableArrayList<>();
    public CourseBaseViewModel(Application application) {
        super(application);
    }
}
