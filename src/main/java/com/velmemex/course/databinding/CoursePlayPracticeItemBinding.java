/*
 * Base binding for the course_play_practice_item layout. It exposes the layout's bridge web view
 * and no-data view, and holds the bound practice view model. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and every one of them ends in
 * inflateInternal with R.layout.course_play_practice_item. bind wraps a view already inflated from
 * that layout. Subclasses supply the model setter, which stores the model and schedules a rebind.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayPracticeItemViewModel;

public abstract class CoursePlayPracticeItemBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView bridegwebview;

  @NonNull
  public final LinearLayout noDataView;

  @Bindable
  protected CoursePlayPracticeItemViewModel mCoursePlayPracticeItemViewModel;

  protected CoursePlayPracticeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BridgeWebView bridegwebview, LinearLayout noDataView) {
    // _localFieldCount is passed to the library unchanged and must equal the number of observables
    // the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.bridegwebview = bridegwebview;
    this.noDataView = noDataView;
  }

  public abstract void setCoursePlayPracticeItemViewModel(
      @Nullable CoursePlayPracticeItemViewModel coursePlayPracticeItemViewModel);

  @Nullable
  public CoursePlayPracticeItemViewModel getCoursePlayPracticeItemViewModel() {
    return mCoursePlayPracticeItemViewModel;
  }

  @NonNull
  public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePlayPracticeItemBinding>inflateInternal(inflater, R.layout.course_play_practice_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePlayPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<CoursePlayPracticeItemBinding>inflateInternal(inflater, R.layout.course_play_practice_item, null, false, component);
  }

  public static CoursePlayPracticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlayPracticeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from course_play_practice_item.
    return (CoursePlayPracticeItemBinding)bind(component, view, R.layout.course_play_practice_item);
  }
}
