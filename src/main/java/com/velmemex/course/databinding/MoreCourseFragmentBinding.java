/*
 * Provides the typed binding for the more_course_fragment layout, with references to the title
 * view, the chapter RecyclerView and the MoreCourseViewModel variable. The static inflate and bind
 * factories pass this layout resource to ViewDataBinding, which builds the concrete subclass.
 * Overloads without a component use DataBindingUtil's default component. The subclass implements
 * setMoreCourseViewModel and pushes the view model's values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.MoreCourseViewModel;

public abstract class MoreCourseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  /**
   * Written only through the subclass setter. The getter returns it unchanged, so it is null until
   * a view model is set.
   */
  @Bindable
  protected MoreCourseViewModel mMoreCourseViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks.
   * The concrete subclass passes 1.
   */
  protected MoreCourseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RecyclerView moreChapterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.moreChapterRecycler = moreChapterRecycler;
  }

  public abstract void setMoreCourseViewModel(@Nullable MoreCourseViewModel moreCourseViewModel);

  @Nullable
  public MoreCourseViewModel getMoreCourseViewModel() {
    return mMoreCourseViewModel;
  }

  @NonNull
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated views are added to root. With
    // false, root only supplies layout parameters.
    return ViewDataBinding.<MoreCourseFragmentBinding>inflateInternal(inflater, R.layout.more_course_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<MoreCourseFragmentBinding>inflateInternal(inflater, R.layout.more_course_fragment, null, false, component);
  }

  public static MoreCourseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreCourseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast relies on the layout id resolving to
    // this binding type.
    return (MoreCourseFragmentBinding)bind(component, view, R.layout.more_course_fragment);
  }
}
