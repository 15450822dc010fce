/*
 * Declares the binding for the item_course_statistics layout. It holds the layout's classStatus
 * text view and coverImage view plus a bindable course view model, and leaves the setter for that
 * model to a subclass. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding; the overloads without a component pass DataBindingUtil's default component.
 */
package com.velmemex.user.databinding;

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

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsAdapterViewModel;

public abstract class ItemCourseStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView classStatus;

  @NonNull
  public final ImageView coverImage;

  @Bindable
  protected StudyStatisticsAdapterViewModel mCourseViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass can watch; the two views are
   * handed in by the subclass constructor.
   */
  protected ItemCourseStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classStatus, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classStatus = classStatus;
    this.coverImage = coverImage;
  }

  public abstract void setCourseViewModel(@Nullable StudyStatisticsAdapterViewModel courseViewModel);

  @Nullable
  public StudyStatisticsAdapterViewModel getCourseViewModel() {
    return mCourseViewModel;
  }

  @NonNull
  public static ItemCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseStatisticsBinding>inflateInternal(inflater, R.layout.item_course_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not added to any view
    // group.
    return ViewDataBinding.<ItemCourseStatisticsBinding>inflateInternal(inflater, R.layout.item_course_statistics, null, false, component);
  }

  public static ItemCourseStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_course_statistics, the layout id passed to
    // the base bind.
    return (ItemCourseStatisticsBinding)bind(component, view, R.layout.item_course_statistics);
  }
}
