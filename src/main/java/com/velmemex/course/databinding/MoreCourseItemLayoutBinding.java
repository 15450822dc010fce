/*
 * Provides the typed binding for more_course_item_layout, a single course row, with references to
 * the course-name TextView, the selected-flag ImageView and the MoreCourseItemViewModel variable.
 * The static inflate and bind factories resolve this layout resource through ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default component. The concrete subclass
 * implements setMoreCourseItemViewModel and applies the view model's values to the views.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.MoreCourseItemViewModel;

public abstract class MoreCourseItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @NonNull
  public final ImageView selectedFlag;

  /**
   * Set only through the subclass setter, and null until then.
   */
  @Bindable
  protected MoreCourseItemViewModel mMoreCourseItemViewModel;

  /**
   * The subclass passes 2 for _localFieldCount: one slot for the visibility value and one for the
   * course field.
   */
  protected MoreCourseItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName, ImageView selectedFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.selectedFlag = selectedFlag;
  }

  public abstract void setMoreCourseItemViewModel(
      @Nullable MoreCourseItemViewModel moreCourseItemViewModel);

  @Nullable
  public MoreCourseItemViewModel getMoreCourseItemViewModel() {
    return mMoreCourseItemViewModel;
  }

  @NonNull
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the row is added to root. Otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<MoreCourseItemLayoutBinding>inflateInternal(inflater, R.layout.more_course_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<MoreCourseItemLayoutBinding>inflateInternal(inflater, R.layout.more_course_item_layout, null, false, component);
  }

  public static MoreCourseItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreCourseItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this row layout.
    return (MoreCourseItemLayoutBinding)bind(component, view, R.layout.more_course_item_layout);
  }
}
