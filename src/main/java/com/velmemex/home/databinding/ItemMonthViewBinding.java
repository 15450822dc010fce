/*
 * Abstract binding for the item_month_view layout that holds the bindable MonthViewItemViewModel
 * for a subclass to push into views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_month_view, and the overloads without
 * a component supply DataBindingUtil's default one.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.MonthViewItemViewModel;

public abstract class ItemMonthViewBinding extends ViewDataBinding {
  @Bindable
  protected MonthViewItemViewModel mMonthViewModel;

  protected ItemMonthViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind for the views to
   * change.
   */
  public abstract void setMonthViewModel(@Nullable MonthViewItemViewModel monthViewModel);

  @Nullable
  public MonthViewItemViewModel getMonthViewModel() {
    // Returns the last model set, which may be null.
    return mMonthViewModel;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMonthViewBinding>inflateInternal(inflater, R.layout.item_month_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemMonthViewBinding>inflateInternal(inflater, R.layout.item_month_view, null, false, component);
  }

  public static ItemMonthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMonthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_month_view; the result is cast to this type.
    return (ItemMonthViewBinding)bind(component, view, R.layout.item_month_view);
  }
}
