/*
 * Declares the typed binding for the activity_h5 layout. It exposes the web view, progress bar,
 * status bar view and title view as final fields and holds one bindable view model. Instances come
 * from the static inflate and bind factories, which pass R.layout.activity_h5 to ViewDataBinding.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements the setter and the rebinding.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.viewModel.H5ActivityViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView examinationWebView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CustomTitleView titleView;

  /**
   * Written by the subclass's setH5ActivityViewModel and returned unchanged by the getter; it is
   * null until a model is set.
   */
  @Bindable
  protected H5ActivityViewModel mH5ActivityViewModel;

  /**
   * The view references arrive already resolved from the inflated hierarchy. _localFieldCount
   * tells the base class how many observable listener slots to reserve.
   */
  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView examinationWebView, MaterialProgressBar progressBar, View statusBarView,
      CustomTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examinationWebView = examinationWebView;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.titleView = titleView;
  }

  public abstract void setH5ActivityViewModel(@Nullable H5ActivityViewModel h5ActivityViewModel);

  @Nullable
  public H5ActivityViewModel getH5ActivityViewModel() {
    return mH5ActivityViewModel;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_h5 and wraps it. With attachToRoot true the layout is added to root;
    // otherwise root only supplies layout parameters.
    return (ActivityH5Binding)ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached hierarchy without parent layout parameters.
    return (ActivityH5Binding)ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_h5 instead of inflating a new one.
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
