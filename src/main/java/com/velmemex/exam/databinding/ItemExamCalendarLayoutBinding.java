/*
 * Binding base for the exam calendar item layout: it holds typed references to the date and year
 * TextViews and the ExamCalendarItemViewModel variable, and offers static inflate and bind entry
 * points. The overloads without a component substitute DataBindingUtil's default component and
 * delegate to the component-taking versions. Those pass R.layout.item_exam_calendar_layout to
 * ViewDataBinding.inflateInternal, or cast the binding found for an existing view. The subclass
 * implements setItemVm and the rebind logic.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExamCalendarItemViewModel;

public abstract class ItemExamCalendarLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemExamCalendarData;

  @NonNull
  public final TextView itemExamCalendarYear;

  /**
   * Bound item model, read during rebinds; getItemVm returns it as stored, null before the first
   * set.
   */
  @Bindable
  protected ExamCalendarItemViewModel mItemVm;

  protected ItemExamCalendarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemExamCalendarData, TextView itemExamCalendarYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemExamCalendarData = itemExamCalendarData;
    this.itemExamCalendarYear = itemExamCalendarYear;
  }

  public abstract void setItemVm(@Nullable ExamCalendarItemViewModel itemVm);

  @Nullable
  public ExamCalendarItemViewModel getItemVm() {
    return mItemVm;
  }

  @NonNull
  public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with a null root no parent layout
    // params are applied.
    return ViewDataBinding.<ItemExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.item_exam_calendar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, for callers that add the view themselves.
    return ViewDataBinding.<ItemExamCalendarLayoutBinding>inflateInternal(inflater, R.layout.item_exam_calendar_layout, null, false, component);
  }

  public static ItemExamCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamCalendarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by the item_exam_calendar_layout id and narrows it to this
    // type.
    return (ItemExamCalendarLayoutBinding)bind(component, view, R.layout.item_exam_calendar_layout);
  }
}
