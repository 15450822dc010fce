/*
 * Declares the typed binding for the item_share_open layout. It exposes the icon ImageView, the
 * openLable TextView and the root RelativeLayout relShareTop, and holds one bindable
 * ShareItemViewModel. The static inflate and bind factories pass R.layout.item_share_open to
 * ViewDataBinding, defaulting the component to DataBindingUtil.getDefaultComponent(). The concrete
 * subclass implements setShareItemViewModel.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.ShareItemViewModel;

public abstract class ItemShareOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView openImg;

  @NonNull
  public final TextView openLable;

  @NonNull
  public final RelativeLayout relShareTop;

  /**
   * Set by the subclass setter and read back by getShareItemViewModel; it is null until assigned.
   */
  @Bindable
  protected ShareItemViewModel mShareItemViewModel;

  /**
   * Views arrive resolved from the inflated hierarchy. _localFieldCount reserves listener slots
   * for the observables the subclass tracks.
   */
  protected ItemShareOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView openImg, TextView openLable, RelativeLayout relShareTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openImg = openImg;
    this.openLable = openLable;
    this.relShareTop = relShareTop;
  }

  public abstract void setShareItemViewModel(@Nullable ShareItemViewModel shareItemViewModel);

  @Nullable
  public ShareItemViewModel getShareItemViewModel() {
    return mShareItemViewModel;
  }

  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_share_open. With attachToRoot true the row is added to root; otherwise root
    // only supplies layout parameters.
    return (ItemShareOpenBinding)ViewDataBinding.<ItemShareOpenBinding>inflateInternal(inflater, R.layout.item_share_open, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row detached.
    return (ItemShareOpenBinding)ViewDataBinding.<ItemShareOpenBinding>inflateInternal(inflater, R.layout.item_share_open, null, false, component);
  }

  @NonNull
  public static ItemShareOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_share_open view instead of inflating a new one.
    return (ItemShareOpenBinding)bind(component, view, R.layout.item_share_open);
  }
}
