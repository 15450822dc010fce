/*
 * Declares the two id-carrying views and the view-model slot of the sweep-code result layout, plus
 * static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to their component-taking twin. That twin looks up the
 * binding for R.layout.activity_sweep_code_result through ViewDataBinding and casts it to this
 * type. The concrete subclass supplies setSweepCodeResultVm.
 */
package com.velmemex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySweepCodeResultBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView firstLineTips;
    @NonNull
    public final com.velmemex.base.view.CustomTitleView title;
    @Bindable
    @Nullable
    protected com.velmemex.home.viewmodel.SweepCodeResultViewModel mSweepCodeResultVm;

    /**
     * localFieldCount tells the superclass how many observables the subclass may register.
     */
    protected ActivitySweepCodeResultBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView firstLineTips
        , com.velmemex.base.view.CustomTitleView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLineTips = firstLineTips;
        this.title = title;
    }
    /**
     * This method is abstract, so each concrete binding decides how the model reaches the views.
     */
    public abstract void setSweepCodeResultVm(@Nullable com.velmemex.home.viewmodel.SweepCodeResultViewModel SweepCodeResultVm);
    @Nullable
    public com.velmemex.home.viewmodel.SweepCodeResultViewModel getSweepCodeResultVm() {
        return mSweepCodeResultVm;
    }
    @NonNull
    public static ActivitySweepCodeResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySweepCodeResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySweepCodeResultBinding)ViewDataBinding.inflateInternal(inflater, com.velmemex.home.R.layout.activity_sweep_code_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySweepCodeResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySweepCodeResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, so the tree is detached and no
        // parent layout params are applied.
        return (ActivitySweepCodeResultBinding)ViewDataBinding.inflateInternal(inflater, com.velmemex.home.R.layout.activity_sweep_code_result, null, false, bindingComponent);
    }
    public static ActivitySweepCodeResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySweepCodeResultBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id is passed so that the binding for that layout is chosen; the view should
        // be the root of a view tree inflated from that layout.
        return (ActivitySweepCodeResultBinding)bind(bindingComponent, view, com.velmemex.home.R.layout.activity_sweep_code_result);
    }
}
