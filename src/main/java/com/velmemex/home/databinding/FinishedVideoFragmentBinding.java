/*
 * Gives typed, fixed references to the views of the finished_video_fragment layout and holds one
 * FinishedVideoViewModel variable for it. The static inflate and bind methods pass that layout id
 * to ViewDataBinding, which returns the concrete subclass. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). The subclass's setFinishedVideoViewModel stores
 * the model and schedules the views to refresh.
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
import com.velmemex.home.viewmodel.FinishedVideoViewModel;

public abstract class FinishedVideoFragmentBinding extends ViewDataBinding {

    /**
     * The model last passed to setFinishedVideoViewModel; it is null until one is set, and the
     * subclass reads it when binding.
     */
    @Bindable
    protected FinishedVideoViewModel mFinishedVideoViewModel;

    @NonNull
    public final CustomTitleView activityResetPasswordTitle;

    @NonNull
    public final RecyclerView downloadRecycler;

    @NonNull
    public final LinearLayout downloadalllayout;

    @NonNull
    public final ProgressBar progress;

    /**
     * Views arrive already located in the inflated hierarchy and stay fixed for the binding's
     * life. _localFieldCount sets how many observable slots the subclass may register.
     */
    protected FinishedVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle, RecyclerView downloadRecycler, LinearLayout downloadalllayout, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityResetPasswordTitle = activityResetPasswordTitle;
        this.downloadRecycler = downloadRecycler;
        this.downloadalllayout = downloadalllayout;
        this.progress = progress;
    }

    /**
     * Implementations store the model in mFinishedVideoViewModel and request a rebind; null is
     * accepted.
     */
    public abstract void setFinishedVideoViewModel(@Nullable FinishedVideoViewModel finishedVideoViewModel);

    @Nullable
    public FinishedVideoViewModel getFinishedVideoViewModel() {
        return mFinishedVideoViewModel;
    }

    @NonNull
    public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated hierarchy is added to root, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.finished_video_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<FinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.finished_video_fragment, null, false, component);
    }

    public static FinishedVideoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinishedVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated finished_video_fragment layout; the result is
        // cast to this type.
        return (FinishedVideoFragmentBinding)bind(component, view, R.layout.finished_video_fragment);
    }
}
