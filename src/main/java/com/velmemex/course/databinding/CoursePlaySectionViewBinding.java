/*
 * Base binding for the course_play_section_view layout. It holds seven views of a section row (a
 * progress bar, two image views, a RelativeLayout and three text views) along with the bound
 * CoursePlaySectionViewModel. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.course_play_section_view. bind wraps a view already inflated from that layout. A
 * subclass supplies the model setter, and the getter returns the last model stored, or null.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlaySectionViewModel;

public abstract class CoursePlaySectionViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final ImageView sectionIsnew;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final TextView sectionMaintain;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final ImageView sectionPlay;

  @NonNull
  public final TextView sectionTime;

  @Bindable
  protected CoursePlaySectionViewModel mCoursePlaySectionViewModel;

  protected CoursePlaySectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar downloadProgressbar, ImageView sectionIsnew,
      RelativeLayout sectionLayout, TextView sectionMaintain, TextView sectionName,
      ImageView sectionPlay, TextView sectionTime) {
    // The views are stored exactly as passed, so a subclass must give them in this parameter
    // order. _localFieldCount goes to the library unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgressbar = downloadProgressbar;
    this.sectionIsnew = sectionIsnew;
    this.sectionLayout = sectionLayout;
    this.sectionMaintain = sectionMaintain;
    this.sectionName = sectionName;
    this.sectionPlay = sectionPlay;
    this.sectionTime = sectionTime;
  }

  public abstract void setCoursePlaySectionViewModel(
      @Nullable CoursePlaySectionViewModel coursePlaySectionViewModel);

  @Nullable
  public CoursePlaySectionViewModel getCoursePlaySectionViewModel() {
    return mCoursePlaySectionViewModel;
  }

  @NonNull
  public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<CoursePlaySectionViewBinding>inflateInternal(inflater, R.layout.course_play_section_view, root, attachToRoot, component);
  }

  @NonNull
  public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoursePlaySectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must place the returned root in a view
    // hierarchy.
    return ViewDataBinding.<CoursePlaySectionViewBinding>inflateInternal(inflater, R.layout.course_play_section_view, null, false, component);
  }

  public static CoursePlaySectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoursePlaySectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from course_play_section_view.
    return (CoursePlaySectionViewBinding)bind(component, view, R.layout.course_play_section_view);
  }
}
