/*
 * Holds the page address for a web-view screen as an observable field with no other logic; the
 * field is null until a caller sets it.
 */
package com.velmemex.base.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class H5ActivityViewModel extends BaseViewModel {
    public H5ActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * url地址
     */
    public ObservableField<String> url = new ObservableField<>();
}
