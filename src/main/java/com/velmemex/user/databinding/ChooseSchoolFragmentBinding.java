/*
 * Holds the title view, an UltraViewPager and its UltraViewPagerIndicator from the choose-school
 * layout, together with the ChooseSchoolViewModel bound to it. It offers static factories that
 * inflate R.layout.choose_school_fragment or bind a view already inflated from it. Overloads
 * without a component argument forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(), which call the ViewDataBinding helpers with the fixed
 * layout id. The view-model setter is abstract, so a subclass supplies it along with the view
 * references passed to the protected constructor.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.UltraViewPagerIndicator;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChooseSchoolViewModel;

public abstract class ChooseSchoolFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final UltraViewPager ultraViewpager;

  @NonNull
  public final UltraViewPagerIndicator ultraViewpagerIndicator;

  @Bindable
  protected ChooseSchoolViewModel mChooseSchoolViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, and it sizes the
   * base class's listener slots.
   */
  protected ChooseSchoolFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, UltraViewPager ultraViewpager,
      UltraViewPagerIndicator ultraViewpagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.ultraViewpager = ultraViewpager;
    this.ultraViewpagerIndicator = ultraViewpagerIndicator;
  }

  /**
   * Abstract, so how setting the view model refreshes the pager and indicator is decided by the
   * subclass.
   */
  public abstract void setChooseSchoolViewModel(
      @Nullable ChooseSchoolViewModel chooseSchoolViewModel);

  @Nullable
  public ChooseSchoolViewModel getChooseSchoolViewModel() {
    return mChooseSchoolViewModel;
  }

  @NonNull
  public static ChooseSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent();
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ChooseSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates choose_school_fragment and returns its binding, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ChooseSchoolFragmentBinding>inflateInternal(inflater, R.layout.choose_school_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent();
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ChooseSchoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ChooseSchoolFragmentBinding>inflateInternal(inflater, R.layout.choose_school_fragment, null, false, component);
  }

  @NonNull
  public static ChooseSchoolFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent();
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ChooseSchoolFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of choose_school_fragment and casts the base helper's ViewDataBinding
    // result to this type.
    return (ChooseSchoolFragmentBinding)bind(component, view, R.layout.choose_school_fragment);
  }
}
