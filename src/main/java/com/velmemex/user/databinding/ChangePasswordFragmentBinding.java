/*
 * Base type that change_password_fragment's concrete binding extends. It holds the title view and
 * the bindable view model field, leaves setChangePasswordViewModel to the subclass, and offers
 * inflate and bind entry points that go through the default binding component.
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
import com.velmemex.user.viewmodel.ChangePasswordViewModel;

/**
 * Binding for change_password_fragment: old, new and repeated password with their clear buttons.
 */
public abstract class ChangePasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  /**
   * Protected so the subclass setter can fill it and raise notifyPropertyChanged for it; the
   * getter only returns it.
   */
  @Bindable
  protected ChangePasswordViewModel mChangePasswordViewModel;

  protected ChangePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
  }

  public abstract void setChangePasswordViewModel(@Nullable ChangePasswordViewModel changePasswordViewModel);

  @Nullable
  public ChangePasswordViewModel getChangePasswordViewModel() {
    return mChangePasswordViewModel;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ChangePasswordFragmentBinding>inflateInternal(inflater, R.layout.change_password_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from change_password_fragment.
    return (ChangePasswordFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_password_fragment);
  }
}
