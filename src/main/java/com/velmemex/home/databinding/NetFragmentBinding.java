/*
 * Exposes the web view of the net_fragment layout and the net view model bound to it, with static
 * factories that inflate that layout or attach to an existing view. Overloads lacking a component
 * fill in DataBindingUtil's default component and delegate to the ones that pass
 * R.layout.net_fragment to ViewDataBinding. A concrete subclass implements setNetViewModel, and
 * getNetViewModel returns the stored model.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.NetViewModel;

public abstract class NetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView webview;

  @Bindable
  protected NetViewModel mNetViewModel;

  protected NetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * The implementation stores the model and schedules a rebind that reloads the web view and
   * refreshes the title.
   */
  public abstract void setNetViewModel(@Nullable NetViewModel netViewModel);

  @Nullable
  public NetViewModel getNetViewModel() {
    // Null until a model is set.
    return mNetViewModel;
  }

  @NonNull
  public static NetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view has
    // no parent.
    return ViewDataBinding.<NetFragmentBinding>inflateInternal(inflater, R.layout.net_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach gives a detached view tree that the caller must add to a
    // parent.
    return ViewDataBinding.<NetFragmentBinding>inflateInternal(inflater, R.layout.net_fragment, null, false, component);
  }

  public static NetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to net_fragment before the cast.
    return (NetFragmentBinding)bind(component, view, R.layout.net_fragment);
  }
}
