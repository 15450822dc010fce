/*
 * Adds no state or behaviour to BaseViewModel; it only passes the Application to the base
 * constructor.
 */
package com.velmemex.course.viewModel.course;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CourseCatalogViewModel extends BaseViewModel {
    public CourseCatalogViewModel(Application application) {
        super(application);
    }

}
