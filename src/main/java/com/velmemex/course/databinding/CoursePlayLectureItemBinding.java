/*
 * Declares the binding type for the course_play_lecture_item layout: it exposes the noDataView
 * view and holds a bindable CoursePlayLectureItemViewModel, whose setter a concrete subclass
 * supplies. The inflate overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), then reach ViewDataBinding.inflateInternal with this
 * layout id; bind does the same for an already inflated view.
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

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayLectureItemViewModel;

public abstract class CoursePlayLectureItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noDataView;

  /**
   * Set through the abstract setter and returned unchanged by the getter; it is null until a view
   * model is set.
   */
  @Bindable
  protected CoursePlayLectureItemViewModel mCoursePlayLectureItemViewModel;

  protected CoursePlayLectureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
  }

  public abstract void setCoursePlayLectureItemViewModel(
      @Nullable CoursePlayLectureItemViewModel coursePlayLectureItemViewModel);

  @Nullable
  public CoursePlayLectureItemViewModel getCoursePlayLectureItemViewModel() {
    return mCoursePlayLectureItemViewModel;
  }

  @NonNull
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root may be null.
    return ViewDataBinding.<CoursePlayLectureItemBinding>inflateInternal(inflater, R.layout.course_play_lecture_item, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoursePlayLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<CoursePlayLectureItemBinding>inflateInternal(inflater, R.layout.course_play_lecture_item, null, false, component);
  }

  public static CoursePlayLectureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlayLectureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a course_play_lecture_item layout, since the result is cast
    // to this binding type.
    return (CoursePlayLectureItemBinding)bind(component, view, R.layout.course_play_lecture_item);
  }
}
