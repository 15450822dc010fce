/*
 * Exposes the reset-password screen's views as typed final fields and holds the
 * ResetPasswordViewModel that the layout binds to. A subclass supplies setResetPwdViewModel and
 * decides how a new view model is pushed into the views. getResetPwdViewModel only returns the
 * stored reference, which may be null. The inflate overloads build the activity_reset_password
 * view tree and the bind overloads wrap one that already exists. The overloads without a component
 * argument forward with DataBindingUtil's default component.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.main.R;
import com.velmemex.main.viewmodel.ResetPasswordViewModel;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * Reached by id only; the implementation binds no expression to this view.
   */
  @NonNull
  public final TextView activityResetPasswordCall;

  /**
   * Clear icon for the phone box; the implementation sets its visibility from isClearShow and
   * sends its clicks to clearPhoneOnClickCommand.
   */
  @NonNull
  public final ImageView activityResetPasswordCleanPhone;

  @NonNull
  public final EditText activityResetPasswordConfirmPassword;

  /**
   * Shows the view model's codeCountDown text, and its clicks go to the view model's getCode
   * listener.
   */
  @NonNull
  public final TextView activityResetPasswordGetCode;

  @NonNull
  public final LinearLayout activityResetPasswordMainLayout;

  @NonNull
  public final EditText activityResetPasswordNewPassword;

  @NonNull
  public final EditText activityResetPasswordPhoneNumber;

  /**
   * Its click listener is the view model's submit listener, or null when there is no view model.
   */
  @NonNull
  public final TextView activityResetPasswordSubmit;

  /**
   * Reached by id only, like activityResetPasswordCall.
   */
  @NonNull
  public final TextView activityResetPasswordTip;

  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final EditText activityResetPasswordVerificationCode;

  @NonNull
  public final View statusBarView;

  /**
   * Null until a view model is set; while it is null, the implementation binds null text and null
   * click handlers.
   */
  @Bindable
  protected ResetPasswordViewModel mResetPwdViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ActivityResetPasswordBindingImpl passes 6.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityResetPasswordCall,
      ImageView activityResetPasswordCleanPhone, EditText activityResetPasswordConfirmPassword,
      TextView activityResetPasswordGetCode, LinearLayout activityResetPasswordMainLayout,
      EditText activityResetPasswordNewPassword, EditText activityResetPasswordPhoneNumber,
      TextView activityResetPasswordSubmit, TextView activityResetPasswordTip,
      CustomTitleView activityResetPasswordTitle, EditText activityResetPasswordVerificationCode,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordCall = activityResetPasswordCall;
    this.activityResetPasswordCleanPhone = activityResetPasswordCleanPhone;
    this.activityResetPasswordConfirmPassword = activityResetPasswordConfirmPassword;
    this.activityResetPasswordGetCode = activityResetPasswordGetCode;
    this.activityResetPasswordMainLayout = activityResetPasswordMainLayout;
    this.activityResetPasswordNewPassword = activityResetPasswordNewPassword;
    this.activityResetPasswordPhoneNumber = activityResetPasswordPhoneNumber;
    this.activityResetPasswordSubmit = activityResetPasswordSubmit;
    this.activityResetPasswordTip = activityResetPasswordTip;
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.activityResetPasswordVerificationCode = activityResetPasswordVerificationCode;
    this.statusBarView = statusBarView;
  }

  /**
   * Implementations store the view model and request a rebind so the views pick up its values.
   */
  public abstract void setResetPwdViewModel(@Nullable ResetPasswordViewModel resetPwdViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPwdViewModel() {
    return mResetPwdViewModel;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the returned tree.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
