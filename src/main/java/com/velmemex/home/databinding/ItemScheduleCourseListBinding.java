/*
 * Abstract binding for the item_schedule_course_list layout that holds the bindable
 * ScheduleCourseListViewModel for a subclass to apply to views. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_schedule_course_list, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.ScheduleCourseListViewModel;

public abstract class ItemScheduleCourseListBinding extends ViewDataBinding {
  @Bindable
  protected ScheduleCourseListViewModel mCourseListViewModel;

  protected ItemScheduleCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and request a rebind, or the views keep their old text.
   */
  public abstract void setCourseListViewModel(@Nullable ScheduleCourseListViewModel courseListViewModel);

  @Nullable
  public ScheduleCourseListViewModel getCourseListViewModel() {
    // Returns the last model set, which may be null.
    return mCourseListViewModel;
  }

  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemScheduleCourseListBinding>inflateInternal(inflater, R.layout.item_schedule_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemScheduleCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout parameters come from a container, and the caller must attach the
    // root.
    return ViewDataBinding.<ItemScheduleCourseListBinding>inflateInternal(inflater, R.layout.item_schedule_course_list, null, false, component);
  }

  public static ItemScheduleCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemScheduleCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_schedule_course_list; the result is cast to
    // this type.
    return (ItemScheduleCourseListBinding)bind(component, view, R.layout.item_schedule_course_list);
  }
}
