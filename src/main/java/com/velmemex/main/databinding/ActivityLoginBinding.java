/*
 * Declares the typed handle on the login layout. Each view with an id is a final, non-null field
 * set once in the constructor, and the ViewModel lives in mLoginViewModel, which only a subclass's
 * setLoginViewModel assigns. The static inflate and bind methods all resolve to
 * R.layout.activity_login, with the shorter forms filling in DataBindingUtil's default component,
 * so callers never name the concrete subclass.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.R;
import com.velmemex.main.viewmodel.LoginViewModel;

/**
 * Binding for R.layout.activity_login, in the generated form: the views with ids as fields and
 * one LoginViewModel variable.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityLoginForgetPassword;

  @NonNull
  public final EditText activityLoginPassword;

  @NonNull
  public final ImageView activityLoginPasswordSwitch;

  @NonNull
  public final EditText activityLoginPhone;

  @NonNull
  public final TextView activityLoginSubmit;

  @NonNull
  public final View statusBarView;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ActivityLoginBindingImpl passes 2, for phone and passWord.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityLoginForgetPassword, EditText activityLoginPassword,
      ImageView activityLoginPasswordSwitch, EditText activityLoginPhone,
      TextView activityLoginSubmit, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginForgetPassword = activityLoginForgetPassword;
    this.activityLoginPassword = activityLoginPassword;
    this.activityLoginPasswordSwitch = activityLoginPasswordSwitch;
    this.activityLoginPhone = activityLoginPhone;
    this.activityLoginSubmit = activityLoginSubmit;
    this.statusBarView = statusBarView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Null is allowed: the next
   * pass then sets the texts and click listeners to null.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null, in which case the inflated layout gets no parent and attachToRoot has
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is attached nowhere and the
    // caller must add it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout, because the cast relies on bind
    // returning the binding for that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
