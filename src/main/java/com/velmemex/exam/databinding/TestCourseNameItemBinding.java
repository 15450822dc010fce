/*
 * Gives typed access to the course-name text view of the test_course_name_item layout and to the
 * TestCourseNameViewModel it shows. All inflate and bind overloads reach ViewDataBinding's
 * inflateInternal or bind with this layout id, using the default component when none is given. The
 * subclass does the binding.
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
import com.velmemex.exam.viewModel.TestCourseNameViewModel;

@SuppressWarnings("unchecked")
public abstract class TestCourseNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  /**
   * Written only by the subclass setter, which also marks the binding dirty.
   */
  @Bindable
  protected TestCourseNameViewModel mTestCourseNameViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can listen to.
   */
  protected TestCourseNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
  }

  public abstract void setTestCourseNameViewModel(
      @Nullable TestCourseNameViewModel testCourseNameViewModel);

  @Nullable
  public TestCourseNameViewModel getTestCourseNameViewModel() {
    return mTestCourseNameViewModel;
  }

  @NonNull
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<TestCourseNameItemBinding>inflateInternal(inflater, R.layout.test_course_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestCourseNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view has no container layout parameters until it is added.
    return ViewDataBinding.<TestCourseNameItemBinding>inflateInternal(inflater, R.layout.test_course_name_item, null, false, component);
  }

  public static TestCourseNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestCourseNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from this layout instead of inflating a new
    // one.
    return (TestCourseNameItemBinding)bind(component, view, R.layout.test_course_name_item);
  }
}
