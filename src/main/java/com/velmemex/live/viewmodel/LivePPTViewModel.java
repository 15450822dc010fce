/*
 * A view model with no state or behavior of its own beyond BaseViewModel.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LivePPTViewModel extends BaseViewModel {
    public LivePPTViewModel(@NonNull Application application) {
        super(application);
    }
}
