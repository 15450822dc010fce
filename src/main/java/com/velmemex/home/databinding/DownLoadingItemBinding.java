/*
 * Declares typed handles to the down_loading_item layout's views and the bindable
 * DownLoadingItemViewModel they show. It also provides static entry points that inflate the layout
 * or attach to an existing view. Subclasses implement setDownLoadingItemViewModel, and the getter
 * just returns the stored field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.velmemex.home.databinding;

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

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.DownLoadingItemViewModel;

public abstract class DownLoadingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final TextView downloadingTip;

  @NonNull
  public final TextView downloadingTotal;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemlayout;

  @NonNull
  public final TextView tip;

  @Bindable
  protected DownLoadingItemViewModel mDownLoadingItemViewModel;

  /**
   * _localFieldCount is how many observables the subclass will register; the six views arrive
   * already located by the subclass.
   */
  protected DownLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deletelayout, TextView downloadingTip, TextView downloadingTotal, ImageView icon,
      RelativeLayout itemlayout, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletelayout = deletelayout;
    this.downloadingTip = downloadingTip;
    this.downloadingTotal = downloadingTotal;
    this.icon = icon;
    this.itemlayout = itemlayout;
    this.tip = tip;
  }

  public abstract void setDownLoadingItemViewModel(
      @Nullable DownLoadingItemViewModel downLoadingItemViewModel);

  @Nullable
  public DownLoadingItemViewModel getDownLoadingItemViewModel() {
    return mDownLoadingItemViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownLoadingItemBinding>inflateInternal(inflater, R.layout.down_loading_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownLoadingItemBinding>inflateInternal(inflater, R.layout.down_loading_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from down_loading_item instead of inflating a new one.
   */
  public static DownLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownLoadingItemBinding)bind(component, view, R.layout.down_loading_item);
  }
}
