/*
 * Bare view model that only hands the Application to BaseViewModel and holds no state or commands.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ChooseSchoolViewModel extends BaseViewModel {
    public ChooseSchoolViewModel(Application application) {
        super(application);
    }
}
