/*
 * Declares the typed view fields and the view-model slot for the study detail layout, plus static
 * entry points that inflate or bind that layout as a StudyDetailActivityBinding. Every inflate and
 * bind overload hands R.layout.study_detail_activity to the base class, which builds the binding
 * for that layout. Overloads without a component use the default binding component.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsDetailViewModel;

public abstract class StudyDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final SmartRefreshLayout sectionFresh;

  @NonNull
  public final RecyclerView sectionRecycleView;

  @NonNull
  public final View statusBarView;

  /**
   * Written only by the subclass's setDetailViewModel, so it stays null until a model is set.
   */
  @Bindable
  protected StudyStatisticsDetailViewModel mDetailViewModel;

  protected StudyDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataView, SmartRefreshLayout sectionFresh, RecyclerView sectionRecycleView,
      View statusBarView) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.sectionFresh = sectionFresh;
    this.sectionRecycleView = sectionRecycleView;
    this.statusBarView = statusBarView;
  }

  public abstract void setDetailViewModel(@Nullable StudyStatisticsDetailViewModel detailViewModel);

  @Nullable
  public StudyStatisticsDetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  @NonNull
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters, as LayoutInflater
    // does.
    return ViewDataBinding.<StudyDetailActivityBinding>inflateInternal(inflater, R.layout.study_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<StudyDetailActivityBinding>inflateInternal(inflater, R.layout.study_detail_activity, null, false, component);
  }

  public static StudyDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build. The cast holds when the view is
    // the root of study_detail_activity.
    return (StudyDetailActivityBinding)bind(component, view, R.layout.study_detail_activity);
  }
}
