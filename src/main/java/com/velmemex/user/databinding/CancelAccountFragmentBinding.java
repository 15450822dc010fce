/*
 * Exposes the button and title view of the cancel_account_fragment layout, together with a
 * CancelAccountViewModel variable; a concrete subclass does the actual binding. Static inflate and
 * bind factories create instances through ViewDataBinding with R.layout.cancel_account_fragment.
 * The overloads without a binding component substitute DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.CancelAccountViewModel;

public abstract class CancelAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final CustomTitleView titleView;

  /**
   * Holds the last view model passed to setViewModel; it is null until one is set.
   */
  @Bindable
  protected CancelAccountViewModel mViewModel;

  /**
   * The concrete binding calls this with the views it found in the inflated hierarchy;
   * _localFieldCount is how many observable fields the superclass keeps listeners for.
   */
  protected CancelAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, CustomTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

  @Nullable
  public CancelAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static CancelAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CancelAccountFragmentBinding>inflateInternal(inflater, R.layout.cancel_account_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no container layout
   * parameters.
   */
  @NonNull
  public static CancelAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CancelAccountFragmentBinding>inflateInternal(inflater, R.layout.cancel_account_fragment, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an already inflated cancel_account_fragment layout.
   */
  public static CancelAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelAccountFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CancelAccountFragmentBinding)bind(bindingComponent, view, R.layout.cancel_account_fragment);
  }
}
