/*
 * Abstract binding for the activity_examinationa layout. It holds final references to five views,
 * among them the BridgeWebView and the video frame, plus the bound ExaminationViewModel. Static
 * inflate and bind factories create or attach instances: the overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * inflateInternal or bind. Storing the model and scheduling a rebind is left to the abstract
 * setter's implementation.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExaminationViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityExaminationaBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout examinationParentLayout;

  @NonNull
  public final BridgeWebView examinationWebView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final FrameLayout videoFragment;

  /**
   * Bindable so that setting it notifies BR.examinationViewModel listeners; it stays null until
   * setExaminationViewModel is called, and the getter returns it as is.
   */
  @Bindable
  protected ExaminationViewModel mExaminationViewModel;

  protected ActivityExaminationaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout examinationParentLayout, BridgeWebView examinationWebView,
      MaterialProgressBar progressBar, View statusBarView, FrameLayout videoFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examinationParentLayout = examinationParentLayout;
    this.examinationWebView = examinationWebView;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.videoFragment = videoFragment;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setExaminationViewModel(@Nullable ExaminationViewModel examinationViewModel);

  @Nullable
  public ExaminationViewModel getExaminationViewModel() {
    return mExaminationViewModel;
  }

  @NonNull
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityExaminationaBinding>inflateInternal(inflater, R.layout.activity_examinationa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityExaminationaBinding>inflateInternal(inflater, R.layout.activity_examinationa, null, false, component);
  }

  public static ActivityExaminationaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from activity_examinationa; the layout id lets bind check
    // it and build the matching binding.
    return (ActivityExaminationaBinding)bind(component, view, R.layout.activity_examinationa);
  }
}
