package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CourseViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Binding for R.layout.fragment_course. Each final view field is fixed when the binding is built
 * and is never reassigned, so callers can hold on to the references.
 */
public abstract class FragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout allRefresh;

  @NonNull
  public final SmartRefreshLayout courseFresh;

  @NonNull
  public final TextView courseIntroduceTitle;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final RoundLinearLayout courseSelectBtn;

  @NonNull
  public final ImageView gotoMore;

  @NonNull
  public final CardView introduceLayout;

  @NonNull
  public final LinearLayout llCourseName;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  @NonNull
  public final ImageView moreCourseIcon;

  @NonNull
  public final RecyclerView moreCourseRecycler;

  @NonNull
  public final RoundImageView teacherIcon;

  @NonNull
  public final TextView teacherName;

  @Bindable
  protected CourseViewModel mCourseViewModel;

  /**
   * The view arguments must match the order of the final fields. The subclass fills them by
   * casting entries of the bindings array, so a layout change that alters a view's type breaks
   * that cast.
   */
  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout allRefresh, SmartRefreshLayout courseFresh,
      TextView courseIntroduceTitle, TextView courseName, RoundLinearLayout courseSelectBtn,
      ImageView gotoMore, CardView introduceLayout, LinearLayout llCourseName,
      RecyclerView moreChapterRecycler, ImageView moreCourseIcon, RecyclerView moreCourseRecycler,
      RoundImageView teacherIcon, TextView teacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRefresh = allRefresh;
    this.courseFresh = courseFresh;
    this.courseIntroduceTitle = courseIntroduceTitle;
    this.courseName = courseName;
    this.courseSelectBtn = courseSelectBtn;
    this.gotoMore = gotoMore;
    this.introduceLayout = introduceLayout;
    this.llCourseName = llCourseName;
    this.moreChapterRecycler = moreChapterRecycler;
    this.moreCourseIcon = moreCourseIcon;
    this.moreCourseRecycler = moreCourseRecycler;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Passing null is allowed
   * and binds every dependent view with default values.
   */
  public abstract void setCourseViewModel(@Nullable CourseViewModel courseViewModel);

  @Nullable
  public CourseViewModel getCourseViewModel() {
    return mCourseViewModel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This goes through the default component, so any binding adapters registered there are
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The binding adapters in the
   * DataBindingComponent are used to support BindingMethods, InverseBindingAdapter etc.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_course, so the result can always be cast to this binding
    // type.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The binding adapters in the
   * DataBindingComponent are used to support BindingMethods, InverseBindingAdapter etc.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is inflated without being attached. The
    // caller has to add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent. The binding adapters in the
   * DataBindingComponent are used to support BindingMethods, InverseBindingAdapter etc.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_course. With any other layout the cast
    // here will fail.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
