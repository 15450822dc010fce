/*
 * Abstract binding for the activity_online_exam layout. It holds final references to the exam list
 * RecyclerView, the root layout, the refresh layout, the status bar view and the title view, plus
 * the bound OnlineExamViewModel. Static inflate and bind factories create or attach instances; the
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to inflateInternal or bind. Storing the model and scheduling
 * a rebind is left to the abstract setter's implementation.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.R;
import com.velmemex.exam.online.viewmodel.OnlineExamViewModel;

public abstract class ActivityOnlineExamBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final RelativeLayout examinationParentLayout;

  @NonNull
  public final SmartRefreshLayout fragmentRefreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final CustomTitleView title;

  /**
   * Bindable so that setting it notifies BR.examinationViewModel listeners; it stays null until
   * the setter runs.
   */
  @Bindable
  protected OnlineExamViewModel mExaminationViewModel;

  protected ActivityOnlineExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadRecycler, RelativeLayout examinationParentLayout,
      SmartRefreshLayout fragmentRefreshLayout, View statusBarView, CustomTitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRecycler = downloadRecycler;
    this.examinationParentLayout = examinationParentLayout;
    this.fragmentRefreshLayout = fragmentRefreshLayout;
    this.statusBarView = statusBarView;
    this.title = title;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind instead of updating views
   * at once.
   */
  public abstract void setExaminationViewModel(@Nullable OnlineExamViewModel examinationViewModel);

  @Nullable
  public OnlineExamViewModel getExaminationViewModel() {
    return mExaminationViewModel;
  }

  @NonNull
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityOnlineExamBinding>inflateInternal(inflater, R.layout.activity_online_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment return a detached view with no parent layout params.
    return ViewDataBinding.<ActivityOnlineExamBinding>inflateInternal(inflater, R.layout.activity_online_exam, null, false, component);
  }

  public static ActivityOnlineExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from activity_online_exam so that the matching binding can
    // be built for it.
    return (ActivityOnlineExamBinding)bind(component, view, R.layout.activity_online_exam);
  }
}
