/*
 * Holds no state or behaviour of its own; it only passes the application to BaseViewModel.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LivePlayDetailViewModel extends BaseViewModel {
    public LivePlayDetailViewModel(Application application) {
        super(application);
    }
}
