/*
 * Exposes the title view of user_info_fragment and the UserInfoViewModel variable for a concrete
 * subclass to bind; inflate builds the views from the layout, and bind wraps a view already
 * inflated from it, both through the default binding component.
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
import com.velmemex.user.viewmodel.UserInfoViewModel;

/**
 * Binding for user_info_fragment: avatar, name, sex, age, phone and ID card rows.
 */
public abstract class UserInfoFragmentBinding extends ViewDataBinding {
  /**
   * Final and given by the constructor; the concrete binding takes it from slot 12.
   */
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @Bindable
  protected UserInfoViewModel mUserInfoViewModel;

  protected UserInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bit and schedule a rebind.
   */
  public abstract void setUserInfoViewModel(@Nullable UserInfoViewModel userInfoViewModel);

  @Nullable
  public UserInfoViewModel getUserInfoViewModel() {
    // Null until the setter has run.
    return mUserInfoViewModel;
  }

  @NonNull
  public static UserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<UserInfoFragmentBinding>inflateInternal(inflater, R.layout.user_info_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoFragmentBinding bind(@NonNull View view) {
    return (UserInfoFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_info_fragment);
  }
}
