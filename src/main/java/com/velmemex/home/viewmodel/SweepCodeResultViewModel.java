/*
 * Holds the bindable state of a check-in result screen: a success flag that starts true and two
 * message lines that start empty, all set by whatever owns the view model.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SweepCodeResultViewModel extends BaseViewModel {

    public ObservableBoolean isSucceeded = new ObservableBoolean(true);
    public ObservableField<String> firstLineMsg = new ObservableField<>("");
    public ObservableField<String> secondLineMsg = new ObservableField<>("");

    public SweepCodeResultViewModel(Application application) {
        super(application);
    }
}
