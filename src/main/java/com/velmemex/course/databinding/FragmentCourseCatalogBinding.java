package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.course.R;
import com.velmemex.course.viewModel.course.CourseCatalogViewModel;

/**
 * Binding for R.layout.fragment_course_catalog. It exposes five views by id and one nullable
 * CourseCatalogViewModel variable.
 */
public abstract class FragmentCourseCatalogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ExpandableListView courseCatalogExpandableList;

  @NonNull
  public final RelativeLayout courseDownloadModeRl;

  @NonNull
  public final RelativeLayout courseEvaluationRl;

  @NonNull
  public final View mainDivider;

  @Bindable
  protected CourseCatalogViewModel mCatalogViewModel;

  /**
   * The view arguments are assigned in the same order as the fields. A subclass has to pass views
   * whose types match the layout.
   */
  protected FragmentCourseCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, ExpandableListView courseCatalogExpandableList,
      RelativeLayout courseDownloadModeRl, RelativeLayout courseEvaluationRl, View mainDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.courseCatalogExpandableList = courseCatalogExpandableList;
    this.courseDownloadModeRl = courseDownloadModeRl;
    this.courseEvaluationRl = courseEvaluationRl;
    this.mainDivider = mainDivider;
  }

  /**
   * The implementation schedules a rebind. Null is allowed and clears the bound model.
   */
  public abstract void setCatalogViewModel(@Nullable CourseCatalogViewModel catalogViewModel);

  @Nullable
  public CourseCatalogViewModel getCatalogViewModel() {
    return mCatalogViewModel;
  }

  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default binding component, so globally registered binding adapters are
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
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. The inflated layout has to be fragment_course_catalog, or the cast
    // in inflateInternal fails.
    return ViewDataBinding.<FragmentCourseCatalogBinding>inflateInternal(inflater, R.layout.fragment_course_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached. The caller has to add getRoot() to
    // a container.
    return ViewDataBinding.<FragmentCourseCatalogBinding>inflateInternal(inflater, R.layout.fragment_course_catalog, null, false, component);
  }

  @NonNull
  public static FragmentCourseCatalogBinding bind(@NonNull View view) {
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
  public static FragmentCourseCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_course_catalog layout, otherwise the cast fails.
    return (FragmentCourseCatalogBinding)bind(component, view, R.layout.fragment_course_catalog);
  }
}
