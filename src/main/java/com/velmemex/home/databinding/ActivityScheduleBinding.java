/*
 * Holds typed references to the views of the schedule layout (a calendar, two text labels, two
 * lists and a plain status bar view) and a slot for the ScheduleViewModel bound to it. The static
 * inflate and bind factories pass the activity_schedule layout id to the ViewDataBinding base,
 * which builds the concrete subclass. setScheduleVM is left abstract, so that subclass stores the
 * model and schedules a rebind.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.ScheduleViewModel;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView calendarYearTextView;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final RecyclerView monthView;

  @NonNull
  public final RecyclerView myCourseList;

  @NonNull
  public final View statusBarView;

  /**
   * Null until setScheduleVM runs; getScheduleVM returns it unchanged.
   */
  @Bindable
  protected ScheduleViewModel mScheduleVM;

  /**
   * _localFieldCount goes straight to the base, which sizes its observable-listener slots from it;
   * the view arguments must follow field order.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView calendarYearTextView, TextView currentDay,
      RecyclerView monthView, RecyclerView myCourseList, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.calendarYearTextView = calendarYearTextView;
    this.currentDay = currentDay;
    this.monthView = monthView;
    this.myCourseList = myCourseList;
    this.statusBarView = statusBarView;
  }

  public abstract void setScheduleVM(@Nullable ScheduleViewModel scheduleVM);

  @Nullable
  public ScheduleViewModel getScheduleVM() {
    return mScheduleVM;
  }

  /**
   * Default-component overload; attachToRoot follows LayoutInflater rules.
   */
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the base bind returns ViewDataBinding; the view must be the root of
   * an activity_schedule layout.
   */
  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
