/*
 * Gives typed access to the course_chapter_null_item layout, which exposes no views by id. It
 * holds only the bindable CourseChapterNullViewModel and the static factories. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those
 * overloads reach ViewDataBinding with R.layout.course_chapter_null_item, whose mapper returns the
 * concrete class.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseChapterNullViewModel;

public abstract class CourseChapterNullItemBinding extends ViewDataBinding {
  @Bindable
  protected CourseChapterNullViewModel mCourseChapterNullViewModel;

  /**
   * No view arguments are taken, because the layout has no views with ids to expose.
   */
  protected CourseChapterNullItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class decides whether storing a new model leads to a rebind.
   */
  public abstract void setCourseChapterNullViewModel(
      @Nullable CourseChapterNullViewModel courseChapterNullViewModel);

  @Nullable
  public CourseChapterNullViewModel getCourseChapterNullViewModel() {
    return mCourseChapterNullViewModel;
  }

  @NonNull
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root at once. With false, root only
    // lends its layout params.
    return ViewDataBinding.<CourseChapterNullItemBinding>inflateInternal(inflater, R.layout.course_chapter_null_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseChapterNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no container layout params.
    return ViewDataBinding.<CourseChapterNullItemBinding>inflateInternal(inflater, R.layout.course_chapter_null_item, null, false, component);
  }

  public static CourseChapterNullItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseChapterNullItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a course_chapter_null_item layout for this cast to hold.
    return (CourseChapterNullItemBinding)bind(component, view, R.layout.course_chapter_null_item);
  }
}
