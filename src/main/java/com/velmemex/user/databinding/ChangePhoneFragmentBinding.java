/*
 * Holds references to five views of the change-phone layout and the ChangePhoneViewModel bound to
 * it, and offers static factories that inflate R.layout.change_phone_fragment or bind a view
 * already inflated from it. Each factory without a component argument forwards to its deprecated
 * overload with DataBindingUtil.getDefaultComponent(). That overload then calls the
 * ViewDataBinding helpers with the fixed layout id. The view-model setter is abstract, so a usable
 * instance always comes from a subclass, which passes the view references to the protected
 * constructor and decides how setting the view model refreshes the views.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChangePhoneViewModel;

public abstract class ChangePhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codetv;

  @NonNull
  public final RelativeLayout etChangePhone;

  @NonNull
  public final EditText newPhone;

  @Bindable
  protected ChangePhoneViewModel mChangePhoneViewModel;

  protected ChangePhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, EditText code, TextView codetv,
      RelativeLayout etChangePhone, EditText newPhone) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // listeners for, so it can size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.code = code;
    this.codetv = codetv;
    this.etChangePhone = etChangePhone;
    this.newPhone = newPhone;
  }

  public abstract void setChangePhoneViewModel(@Nullable ChangePhoneViewModel changePhoneViewModel);

  @Nullable
  public ChangePhoneViewModel getChangePhoneViewModel() {
    return mChangePhoneViewModel;
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Two inflation paths exist: this one may attach the new view to root, while the one-argument
    // inflate always returns it unattached.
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
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned unattached and
    // the caller must add it to a parent.
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, R.layout.change_phone_fragment, null, false, component);
  }

  @NonNull
  public static ChangePhoneFragmentBinding bind(@NonNull View view) {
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
  public static ChangePhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a plain ViewDataBinding, so the result is cast to this type for the
    // caller.
    return (ChangePhoneFragmentBinding)bind(component, view, R.layout.change_phone_fragment);
  }
}
