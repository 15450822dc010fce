/*
 * Gives typed, fixed references to the views of the download_fragment layout and holds one
 * DownLoadViewModel variable for it. Each static factory either inflates that layout or binds an
 * existing view through ViewDataBinding, which returns the concrete subclass. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent(). Subclasses supply
 * setDownLoadViewModel, which stores the model and schedules the views to refresh.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.DownLoadViewModel;

public abstract class DownloadFragmentBinding extends ViewDataBinding {

    /**
     * The last model given to setDownLoadViewModel. It is null until one is set, and the subclass
     * reads it when it binds.
     */
    @Bindable
    protected DownLoadViewModel mDownLoadViewModel;

    @NonNull
    public final CustomTitleView activityResetPasswordTitle;

    @NonNull
    public final RecyclerView downloadRecycler;

    @NonNull
    public final LinearLayout noDataView;

    @NonNull
    public final ProgressBar progress;

    /**
     * Receives views already found in the inflated hierarchy and keeps them for the binding's
     * life. _localFieldCount is how many observable slots the subclass can register.
     */
    protected DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle, RecyclerView downloadRecycler, LinearLayout noDataView, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityResetPasswordTitle = activityResetPasswordTitle;
        this.downloadRecycler = downloadRecycler;
        this.noDataView = noDataView;
        this.progress = progress;
    }

    /**
     * Implementations store the model in mDownLoadViewModel and schedule a rebind; null is
     * accepted.
     */
    public abstract void setDownLoadViewModel(@Nullable DownLoadViewModel downLoadViewModel);

    @Nullable
    public DownLoadViewModel getDownLoadViewModel() {
        return mDownLoadViewModel;
    }

    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new hierarchy is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, null, false, component);
    }

    public static DownloadFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated download_fragment layout; the result is cast to
        // this type.
        return (DownloadFragmentBinding)bind(component, view, R.layout.download_fragment);
    }
}
