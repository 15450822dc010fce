/*
 * Binds the exam calendar fragment layout to an ExamCalendarViewModel. It keeps the
 * SmartRefreshLayout and MagicIndicator as public view fields and holds the model in a bindable
 * field. Static factories either inflate R.layout.fragment_exam_calendar_layout or wrap a view
 * already inflated from it. The setter is abstract and left to the concrete binding, which stores
 * the model and schedules a rebind, while the getter only returns the stored field. Each factory
 * without a component argument forwards to its twin with DataBindingUtil's default component.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExamCalendarViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentExamCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout calendarFresh;

  @NonNull
  public final MagicIndicator fragmentExamCalendarTabLayout;

  @Bindable
  protected ExamCalendarViewModel mCalendarVM;

  protected FragmentExamCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout calendarFresh, MagicIndicator fragmentExamCalendarTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarFresh = calendarFresh;
    this.fragmentExamCalendarTabLayout = fragmentExamCalendarTabLayout;
  }

  /**
   * Null is accepted; the bindings then read no model fields and fall back to their default
   * values.
   */
  public abstract void setCalendarVM(@Nullable ExamCalendarViewModel calendarVM);

  @Nullable
  public ExamCalendarViewModel getCalendarVM() {
    return mCalendarVM;
  }

  @NonNull
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_calendar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view takes no layout params from one.
    return ViewDataBinding.<FragmentExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.fragment_exam_calendar_layout, null, false, component);
  }

  public static FragmentExamCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamCalendarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_exam_calendar_layout; the cast assumes the binding
    // found for it is of this type.
    return (FragmentExamCalendarLayoutBinding)bind(component, view, R.layout.fragment_exam_calendar_layout);
  }
}
