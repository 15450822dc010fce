/*
 * Gives typed access to the course_chapter_item layout. It holds the expandView image, the
 * bindable CourseChapterViewModel, and static factories that either inflate the layout or attach
 * to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to the matching overload that takes one. Those
 * overloads hand R.layout.course_chapter_item to ViewDataBinding, whose mapper picks the concrete
 * class that implements setCourseChapterViewModel.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseChapterViewModel;

public abstract class CourseChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandView;

  /**
   * Read through getCourseChapterViewModel. Only the subclass setter writes it, and that setter
   * also marks the views for rebinding.
   */
  @Bindable
  protected CourseChapterViewModel mCourseChapterViewModel;

  protected CourseChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandView = expandView;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted, and the rows then
   * receive null values on the next pass.
   */
  public abstract void setCourseChapterViewModel(@Nullable CourseChapterViewModel courseChapterViewModel);

  @Nullable
  public CourseChapterViewModel getCourseChapterViewModel() {
    return mCourseChapterViewModel;
  }

  @NonNull
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false. The type argument fixes the
    // returned binding as this class.
    return ViewDataBinding.<CourseChapterItemBinding>inflateInternal(inflater, R.layout.course_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<CourseChapterItemBinding>inflateInternal(inflater, R.layout.course_chapter_item, null, false, component);
  }

  public static CourseChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a course_chapter_item layout for this cast to hold.
    return (CourseChapterItemBinding)bind(component, view, R.layout.course_chapter_item);
  }
}
