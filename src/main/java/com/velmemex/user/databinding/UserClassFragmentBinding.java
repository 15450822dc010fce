/*
 * Exposes the title view of user_class_fragment and the UserClassViewModel variable, and leaves
 * the setter to a concrete subclass; inflate creates the views from the layout, while bind wraps a
 * view already inflated from it.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velmemex.base.view.CustomTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserClassViewModel;

/**
 * Binding for user_class_fragment: the list of the user's classes.
 */
public abstract class UserClassFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the concrete binding passes it in from slot 2 of its
   * bindings array.
   */
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @Bindable
  protected UserClassViewModel mUserClassViewModel;

  protected UserClassFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
  }

  public abstract void setUserClassViewModel(@Nullable UserClassViewModel userClassViewModel);

  @Nullable
  public UserClassViewModel getUserClassViewModel() {
    // Returns the last model given to the setter, or null before the first call.
    return mUserClassViewModel;
  }

  @NonNull
  public static UserClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<UserClassFragmentBinding>inflateInternal(inflater, R.layout.user_class_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserClassFragmentBinding bind(@NonNull View view) {
    // The view must come from user_class_fragment; the cast assumes the binding found for it is of
    // this type.
    return (UserClassFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_class_fragment);
  }
}
