/*
 * Gives typed access to the course_detail_fragment layout. It holds a title view, a BridgeWebView
 * for the course introduction, the teacher head image, two intro texts, the teacher layout and the
 * bindable CourseDetailViewModel. Inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those overloads hand
 * R.layout.course_detail_fragment to ViewDataBinding. The concrete subclass fills these fields
 * from its mapped view array and implements setCourseDetailViewModel.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseDetailViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class CourseDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final BridgeWebView courseIntroduce;

  @NonNull
  public final RoundImageView teacherHead;

  @NonNull
  public final TextView teacherIntro;

  @NonNull
  public final TextView teacherIntroTip;

  @NonNull
  public final RelativeLayout teacherLayout;

  @Bindable
  protected CourseDetailViewModel mCourseDetailViewModel;

  /**
   * The subclass casts its mapped array entries to these parameter types in this order, so each
   * view in the layout must be of the matching type.
   */
  protected CourseDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, BridgeWebView courseIntroduce,
      RoundImageView teacherHead, TextView teacherIntro, TextView teacherIntroTip,
      RelativeLayout teacherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.courseIntroduce = courseIntroduce;
    this.teacherHead = teacherHead;
    this.teacherIntro = teacherIntro;
    this.teacherIntroTip = teacherIntroTip;
    this.teacherLayout = teacherLayout;
  }

  public abstract void setCourseDetailViewModel(
      @Nullable CourseDetailViewModel courseDetailViewModel);

  @Nullable
  public CourseDetailViewModel getCourseDetailViewModel() {
    return mCourseDetailViewModel;
  }

  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false, which lets a fragment inflate
    // without attaching.
    return ViewDataBinding.<CourseDetailFragmentBinding>inflateInternal(inflater, R.layout.course_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseDetailFragmentBinding>inflateInternal(inflater, R.layout.course_detail_fragment, null, false, component);
  }

  public static CourseDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a course_detail_fragment layout for this cast to hold.
    return (CourseDetailFragmentBinding)bind(component, view, R.layout.course_detail_fragment);
  }
}
