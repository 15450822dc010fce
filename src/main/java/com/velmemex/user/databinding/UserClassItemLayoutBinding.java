/*
 * Declares the UserClassItemViewModel variable of user_class_item_layout and no view fields, so
 * callers work only through the root and the variable; a concrete subclass supplies the setter.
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

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.UserClassItemViewModel;

/**
 * Binding for user_class_item_layout: one class (image, name, course count); a tap chooses it.
 */
public abstract class UserClassItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected UserClassItemViewModel mUserClassItemViewModel;

  /**
   * No views are passed up, since no view in this layout is exposed as a field.
   */
  protected UserClassItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserClassItemViewModel(@Nullable UserClassItemViewModel userClassItemViewModel);

  @Nullable
  public UserClassItemViewModel getUserClassItemViewModel() {
    // Null until the subclass setter has stored a model.
    return mUserClassItemViewModel;
  }

  @NonNull
  public static UserClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<UserClassItemLayoutBinding>inflateInternal(inflater, R.layout.user_class_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserClassItemLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from user_class_item_layout.
    return (UserClassItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_class_item_layout);
  }
}
