/*
 * Gives typed, fixed references to the views of one finished_video_item row (two text labels, a
 * delete text view, an icon and the row layout) and holds a FinishedVideoItemViewModel variable
 * for it. The static factories inflate finished_video_item or bind an existing row through
 * ViewDataBinding, which yields the concrete subclass. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(). Storing the row model and scheduling a refresh is
 * left to the subclass's setFinishedVideoItemViewModel.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.FinishedVideoItemViewModel;

public abstract class FinishedVideoItemBinding extends ViewDataBinding {

    /**
     * The row model last given to setFinishedVideoItemViewModel; it is null until one is set.
     */
    @Bindable
    protected FinishedVideoItemViewModel mFinishedVideoItemViewModel;

    @NonNull
    public final TextView courseName;

    @NonNull
    public final TextView courseTeacher;

    @NonNull
    public final TextView deletelayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout itemlayout;

    /**
     * Views are located before this runs and stay fixed afterwards. _localFieldCount is how many
     * observable slots the subclass can register.
     */
    protected FinishedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseName, TextView courseTeacher, TextView deletelayout, ImageView icon, RelativeLayout itemlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseName = courseName;
        this.courseTeacher = courseTeacher;
        this.deletelayout = deletelayout;
        this.icon = icon;
        this.itemlayout = itemlayout;
    }

    /**
     * Implementations store the model in mFinishedVideoItemViewModel; null is accepted.
     */
    public abstract void setFinishedVideoItemViewModel(@Nullable FinishedVideoItemViewModel finishedVideoItemViewModel);

    @Nullable
    public FinishedVideoItemViewModel getFinishedVideoItemViewModel() {
        return mFinishedVideoItemViewModel;
    }

    @NonNull
    public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the list's parent with attachToRoot false lets the row take layout params from
        // it without being added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FinishedVideoItemBinding>inflateInternal(inflater, R.layout.finished_video_item, root, attachToRoot, component);
    }

    @NonNull
    public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the row's root layout params are not resolved against any container.
        return ViewDataBinding.<FinishedVideoItemBinding>inflateInternal(inflater, R.layout.finished_video_item, null, false, component);
    }

    public static FinishedVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinishedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated finished_video_item layout; the result is cast
        // to this type.
        return (FinishedVideoItemBinding)bind(component, view, R.layout.finished_video_item);
    }
}
