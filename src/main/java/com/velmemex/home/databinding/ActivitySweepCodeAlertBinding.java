/*
 * Declares the views and the alert-model slot of the sweep-code alert layout, plus static
 * factories that inflate or bind that layout. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component to its component-taking twin. That twin asks
 * ViewDataBinding for the binding tied to R.layout.activity_sweep_code_alert and casts the result
 * to this type. The concrete subclass supplies setAlertModel.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must implement setAlertModel, which keeps mAlertModel and the views in step.
 */
public abstract class ActivitySweepCodeAlertBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout dialogContent;
    @NonNull
    public final android.widget.Button tipsButton;
    @NonNull
    public final android.widget.TextView tipsTextView;
    @NonNull
    public final android.widget.TextView titleAddress;
    @NonNull
    public final android.widget.TextView titleClass;
    @NonNull
    public final android.widget.TextView titleCourse;
    @NonNull
    public final android.widget.TextView titleTime;
    @NonNull
    public final android.view.View verticalLine;
    @Bindable
    @Nullable
    protected com.velmemex.home.viewmodel.SweepCodeAlterViewModel mAlertModel;

    /**
     * localFieldCount is the number of observable slots the subclass will register.
     */
    protected ActivitySweepCodeAlertBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout dialogContent
        , android.widget.Button tipsButton
        , android.widget.TextView tipsTextView
        , android.widget.TextView titleAddress
        , android.widget.TextView titleClass
        , android.widget.TextView titleCourse
        , android.widget.TextView titleTime
        , android.view.View verticalLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dialogContent = dialogContent;
        this.tipsButton = tipsButton;
        this.tipsTextView = tipsTextView;
        this.titleAddress = titleAddress;
        this.titleClass = titleClass;
        this.titleCourse = titleCourse;
        this.titleTime = titleTime;
        this.verticalLine = verticalLine;
    }
    public abstract void setAlertModel(@Nullable com.velmemex.home.viewmodel.SweepCodeAlterViewModel AlertModel);
    @Nullable
    public com.velmemex.home.viewmodel.SweepCodeAlterViewModel getAlertModel() {
        return mAlertModel;
    }
    @NonNull
    public static ActivitySweepCodeAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySweepCodeAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySweepCodeAlertBinding)ViewDataBinding.inflateInternal(inflater, com.velmemex.home.R.layout.activity_sweep_code_alert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySweepCodeAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySweepCodeAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the result is a detached view tree.
        return (ActivitySweepCodeAlertBinding)ViewDataBinding.inflateInternal(inflater, com.velmemex.home.R.layout.activity_sweep_code_alert, null, false, bindingComponent);
    }
    public static ActivitySweepCodeAlertBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySweepCodeAlertBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id is passed so that the binding for that layout is chosen; the view should
        // be the root of a view tree inflated from that layout.
        return (ActivitySweepCodeAlertBinding)bind(bindingComponent, view, com.velmemex.home.R.layout.activity_sweep_code_alert);
    }
}
