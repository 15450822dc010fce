/*
 * Abstract binding for live_course_layout: it holds the layout's five public views and the bound
 * LiveCourseInfoViewModel, while LiveCourseLayoutBindingImpl supplies the setter and the binding
 * logic. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.live_course_layout; the shorter overloads pass DataBindingUtil's default component.
 */
package com.velmemex.live.databinding;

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

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveCourseInfoViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class LiveCourseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView teacherHead;

  @NonNull
  public final TextView teacherIntro;

  @NonNull
  public final TextView teacherIntroTip;

  @NonNull
  public final RelativeLayout teacherLayout;

  @NonNull
  public final RelativeLayout webViewParent;

  @Bindable
  protected LiveCourseInfoViewModel mLiveCourseModel;

  protected LiveCourseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView teacherHead, TextView teacherIntro, TextView teacherIntroTip,
      RelativeLayout teacherLayout, RelativeLayout webViewParent) {
    // _localFieldCount is the number of observables a subclass can register;
    // LiveCourseLayoutBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherHead = teacherHead;
    this.teacherIntro = teacherIntro;
    this.teacherIntroTip = teacherIntroTip;
    this.teacherLayout = teacherLayout;
    this.webViewParent = webViewParent;
  }

  public abstract void setLiveCourseModel(@Nullable LiveCourseInfoViewModel liveCourseModel);

  @Nullable
  public LiveCourseInfoViewModel getLiveCourseModel() {
    return mLiveCourseModel;
  }

  @NonNull
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, fetching the default component on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveCourseLayoutBinding>inflateInternal(inflater, R.layout.live_course_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<LiveCourseLayoutBinding>inflateInternal(inflater, R.layout.live_course_layout, null, false, component);
  }

  public static LiveCourseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCourseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from live_course_layout, whose id is passed to bind to
    // pick the binding.
    return (LiveCourseLayoutBinding)bind(component, view, R.layout.live_course_layout);
  }
}
