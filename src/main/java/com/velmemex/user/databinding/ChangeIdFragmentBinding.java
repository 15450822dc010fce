/*
 * Gives typed access to the title view and the etId EditText of the change_id_fragment layout,
 * plus a ChangeIdViewModel variable whose binding a concrete subclass carries out. Instances come
 * from the static inflate and bind factories, each ending in ViewDataBinding with
 * R.layout.change_id_fragment. The overloads without a binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChangeIdViewModel;

public abstract class ChangeIdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final EditText etId;

  /**
   * Holds the view model given to setChangeIdViewModel; it is null until then, which
   * getChangeIdViewModel passes on.
   */
  @Bindable
  protected ChangeIdViewModel mChangeIdViewModel;

  /**
   * Only the concrete binding calls this with the views it located; _localFieldCount tells the
   * superclass how many observable fields to track for this layout.
   */
  protected ChangeIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, EditText etId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.etId = etId;
  }

  public abstract void setChangeIdViewModel(@Nullable ChangeIdViewModel changeIdViewModel);

  @Nullable
  public ChangeIdViewModel getChangeIdViewModel() {
    return mChangeIdViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChangeIdFragmentBinding>inflateInternal(inflater, R.layout.change_id_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no container layout
   * parameters.
   */
  @NonNull
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChangeIdFragmentBinding>inflateInternal(inflater, R.layout.change_id_fragment, null, false, bindingComponent);
  }

  public static ChangeIdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an already inflated change_id_fragment layout.
   */
  @Deprecated
  public static ChangeIdFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChangeIdFragmentBinding)bind(bindingComponent, view, R.layout.change_id_fragment);
  }
}
