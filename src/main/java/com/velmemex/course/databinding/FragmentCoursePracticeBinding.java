/*
 * Declares the binding type for the practice fragment layout. It holds the layout's BridgeWebView
 * and a bindable CoursePracticeViewModel, and all its static inflate and bind factories resolve
 * through R.layout.fragment_course_practice. The concrete subclass for that layout implements
 * setPracticeViewModel and turns model changes into web view updates.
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

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.course.CoursePracticeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentCoursePracticeBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView practiceWebView;

  /**
   * Written by the subclass setter and returned unchanged by getPracticeViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected CoursePracticeViewModel mPracticeViewModel;

  protected FragmentCoursePracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BridgeWebView practiceWebView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.practiceWebView = practiceWebView;
  }

  public abstract void setPracticeViewModel(@Nullable CoursePracticeViewModel practiceViewModel);

  @Nullable
  public CoursePracticeViewModel getPracticeViewModel() {
    return mPracticeViewModel;
  }

  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoursePracticeBinding>inflateInternal(inflater, R.layout.fragment_course_practice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoursePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentCoursePracticeBinding>inflateInternal(inflater, R.layout.fragment_course_practice, null, false, component);
  }

  public static FragmentCoursePracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoursePracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result, which relies on the view having been inflated from
    // fragment_course_practice.
    return (FragmentCoursePracticeBinding)bind(component, view, R.layout.fragment_course_practice);
  }
}
