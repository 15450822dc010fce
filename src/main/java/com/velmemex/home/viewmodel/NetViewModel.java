/*
 * A view model holding two observable strings for data binding; neither has a starting value, so
 * both read null until a caller sets them.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The web page of a banner: the address it loads and the title shown in the bar.
 */
public class NetViewModel extends BaseViewModel {
    public NetViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> url = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>();
}
