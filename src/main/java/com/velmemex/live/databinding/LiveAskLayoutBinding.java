/*
 * Exposes the views and the bindable LiveAskViewModel of live_ask_layout: a button, a RecyclerView
 * and a SmartRefreshLayout, held as final fields. Static inflate and bind factories create or
 * attach the binding, using DataBindingUtil's default component unless a deprecated overload is
 * given one; setting the model is left to the subclass.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveAskViewModel;

public abstract class LiveAskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button askButton;

  @NonNull
  public final RecyclerView askListRecycleView;

  @NonNull
  public final SmartRefreshLayout askSmartRefresh;

  @Bindable
  protected LiveAskViewModel mLiveAskModel;

  /**
   * The three views arrive already resolved; _localFieldCount gives the number of observable slots
   * the subclass tracks.
   */
  protected LiveAskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button askButton, RecyclerView askListRecycleView, SmartRefreshLayout askSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askButton = askButton;
    this.askListRecycleView = askListRecycleView;
    this.askSmartRefresh = askSmartRefresh;
  }

  /**
   * getLiveAskModel below returns the last model stored by the subclass, which may be null.
   */
  public abstract void setLiveAskModel(@Nullable LiveAskViewModel liveAskModel);

  @Nullable
  public LiveAskViewModel getLiveAskModel() {
    return mLiveAskModel;
  }

  @NonNull
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false uses the parent only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAskLayoutBinding>inflateInternal(inflater, R.layout.live_ask_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached and its root is not attached anywhere.
    return ViewDataBinding.<LiveAskLayoutBinding>inflateInternal(inflater, R.layout.live_ask_layout, null, false, component);
  }

  public static LiveAskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from live_ask_layout; the cast relies on the binding created for it being
    // this type.
    return (LiveAskLayoutBinding)bind(component, view, R.layout.live_ask_layout);
  }
}
