/*
 * Declares the binding type for the lecture fragment layout. It exposes the layout's BridgeWebView
 * and a bindable CourseLectureViewModel, with static factories that either inflate the layout or
 * bind a view that is already inflated. Every factory ends in inflateInternal or bind with
 * R.layout.fragment_course_lecture, so the concrete subclass for that layout supplies
 * setLectureViewModel and the binding logic.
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
import com.velmemex.course.viewModel.course.CourseLectureViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentCourseLectureBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView lectureWebView;

  /**
   * Only subclass setters write this field, and getLectureViewModel returns it unchanged, so it is
   * null until a model is set.
   */
  @Bindable
  protected CourseLectureViewModel mLectureViewModel;

  protected FragmentCourseLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView lectureWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lectureWebView = lectureWebView;
  }

  public abstract void setLectureViewModel(@Nullable CourseLectureViewModel lectureViewModel);

  @Nullable
  public CourseLectureViewModel getLectureViewModel() {
    return mLectureViewModel;
  }

  @NonNull
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
    // deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseLectureBinding>inflateInternal(inflater, R.layout.fragment_course_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated with root null and attachToRoot false, so the caller
    // must attach the returned root itself.
    return ViewDataBinding.<FragmentCourseLectureBinding>inflateInternal(inflater, R.layout.fragment_course_lecture, null, false, component);
  }

  public static FragmentCourseLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_course_lecture.
    return (FragmentCourseLectureBinding)bind(component, view, R.layout.fragment_course_lecture);
  }
}
