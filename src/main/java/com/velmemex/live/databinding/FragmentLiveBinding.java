/*
 * Declares the typed binding for the fragment_live layout: it holds the tab indicator, the refresh
 * layout, two recycler views and the no-data view, keeps the LiveViewModel that subclasses set
 * through setLiveViewModel, and offers static inflate and bind methods that all pass this layout's
 * resource id to the data binding library.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LiveViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator fragmentLiveTabLayout;

  @NonNull
  public final SmartRefreshLayout messageFresh;

  @NonNull
  public final RecyclerView moreChapterRecycler;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView rvAudition;

  /**
   * Null until a subclass setter stores a view model; getLiveViewModel returns it as is.
   */
  @Bindable
  protected LiveViewModel mLiveViewModel;

  /**
   * _localFieldCount goes straight to the base class as the number of observable slots.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator fragmentLiveTabLayout, SmartRefreshLayout messageFresh,
      RecyclerView moreChapterRecycler, LinearLayout noDataView, RecyclerView rvAudition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLiveTabLayout = fragmentLiveTabLayout;
    this.messageFresh = messageFresh;
    this.moreChapterRecycler = moreChapterRecycler;
    this.noDataView = noDataView;
    this.rvAudition = rvAudition;
  }

  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  @Nullable
  public LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root; the default component from
    // DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_live; the result is cast to this type.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
