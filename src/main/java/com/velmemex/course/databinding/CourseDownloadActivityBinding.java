/*
 * Gives typed access to the course_download_activity layout. It holds a downloadAllLayout row, the
 * moreChapterRecycler list and the bindable CourseDownloadViewModel. Overloads without a component
 * hand DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads pass
 * R.layout.course_download_activity to ViewDataBinding, whose mapper creates the concrete class
 * that fills the two view fields and implements setCourseDownloadViewModel.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseDownloadViewModel;

public abstract class CourseDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout downloadAllLayout;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  /**
   * Read by getCourseDownloadViewModel. Only the subclass setter writes it.
   */
  @Bindable
  protected CourseDownloadViewModel mCourseDownloadViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete class registers. The two views
   * come from its mapped array.
   */
  protected CourseDownloadActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout downloadAllLayout, RecyclerView moreChapterRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadAllLayout = downloadAllLayout;
    this.moreChapterRecycler = moreChapterRecycler;
  }

  public abstract void setCourseDownloadViewModel(
      @Nullable CourseDownloadViewModel courseDownloadViewModel);

  @Nullable
  public CourseDownloadViewModel getCourseDownloadViewModel() {
    return mCourseDownloadViewModel;
  }

  @NonNull
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root immediately. With false, root only lends
    // its layout params and attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseDownloadActivityBinding>inflateInternal(inflater, R.layout.course_download_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, the usual case when the result becomes an activity's content view.
    return ViewDataBinding.<CourseDownloadActivityBinding>inflateInternal(inflater, R.layout.course_download_activity, null, false, component);
  }

  public static CourseDownloadActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseDownloadActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a course_download_activity layout for this cast to hold.
    return (CourseDownloadActivityBinding)bind(component, view, R.layout.course_download_activity);
  }
}
