/*
 * Declares the views and the view model of the course section item layout, along with static
 * factories that either inflate that layout or attach to an already inflated view. Each factory
 * returns the concrete binding, which stores the model through setCourseSectionViewModel and
 * refreshes the views; getCourseSectionViewModel only returns the last stored value.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseSectionViewModel;

public abstract class CourseSectionItemBinding extends ViewDataBinding {
  /**
   * Each view reference is final and is assigned once by the constructor from the arguments a
   * subclass supplies.
   */
  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final TextView sectionExercise;

  @NonNull
  public final ImageView sectionIsNew;

  @NonNull
  public final TextView sectionKnowledgePoints;

  @NonNull
  public final TextView sectionLecture;

  @NonNull
  public final TextView sectionLimitTime;

  @NonNull
  public final TextView sectionMaintain;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final ImageView sectionPlay;

  @NonNull
  public final TextView tvRemainProgress0;

  @NonNull
  public final TextView tvRemainTime;

  @Bindable
  protected CourseSectionViewModel mCourseSectionViewModel;

  protected CourseSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll02, TextView sectionExercise, ImageView sectionIsNew,
      TextView sectionKnowledgePoints, TextView sectionLecture, TextView sectionLimitTime,
      TextView sectionMaintain, TextView sectionName, ImageView sectionPlay,
      TextView tvRemainProgress0, TextView tvRemainTime) {
    // _localFieldCount is the number of observable listener slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll02 = ll02;
    this.sectionExercise = sectionExercise;
    this.sectionIsNew = sectionIsNew;
    this.sectionKnowledgePoints = sectionKnowledgePoints;
    this.sectionLecture = sectionLecture;
    this.sectionLimitTime = sectionLimitTime;
    this.sectionMaintain = sectionMaintain;
    this.sectionName = sectionName;
    this.sectionPlay = sectionPlay;
    this.tvRemainProgress0 = tvRemainProgress0;
    this.tvRemainTime = tvRemainTime;
  }

  public abstract void setCourseSectionViewModel(@Nullable CourseSectionViewModel courseSectionViewModel);

  @Nullable
  public CourseSectionViewModel getCourseSectionViewModel() {
    return mCourseSectionViewModel;
  }

  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated item is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.course_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.course_section_item, null, false, component);
  }

  public static CourseSectionItemBinding bind(@NonNull View view) {
    // Expects view to be the root of a course_section_item layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseSectionItemBinding)bind(component, view, R.layout.course_section_item);
  }
}
