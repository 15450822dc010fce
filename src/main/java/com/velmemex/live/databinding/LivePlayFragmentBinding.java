/*
 * Holds typed references to the live play fragment's views and its LivePlayViewModel, and provides
 * factories that inflate or bind the live_play_fragment layout. A concrete subclass passes every
 * view to the constructor and implements setLivePlayViewModel. Callers obtain the binding from
 * inflate or bind and then set the model. Code driving the screen reaches the control bars, tab
 * layout, pager, video layout and text views through the public final fields.
 */
package com.velmemex.live.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velmemex.live.R;
import com.velmemex.live.view.TRTCVideoViewLayout;
import com.velmemex.live.viewmodel.LivePlayViewModel;

public abstract class LivePlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alllayout;

  @NonNull
  public final ImageView backFullscreen;

  @NonNull
  public final ImageView changeview;

  @NonNull
  public final RelativeLayout controlBar;

  @NonNull
  public final RelativeLayout controlBarBottom;

  @NonNull
  public final RelativeLayout controlBarTop;

  @NonNull
  public final TabLayout fragmentLivePlayTabLayout;

  @NonNull
  public final TabItem fragmentLiveTabItemLiveBroadcast;

  @NonNull
  public final TabItem fragmentLiveTabItemLiveList;

  @NonNull
  public final ViewPager fragmentLiveViewPager;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TRTCVideoViewLayout llMainview;

  @NonNull
  public final TextView messageStatus;

  @NonNull
  public final ImageView shareUrl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unstart;

  @NonNull
  public final TextView unstartTip;

  @Bindable
  protected LivePlayViewModel mLivePlayViewModel;

  /**
   * Seventeen views arrive by position, in alphabetical order of field name. Groups of same-typed
   * neighbours, such as the four RelativeLayout and four ImageView parameters, mean a swapped
   * argument still compiles but binds the wrong view.
   */
  protected LivePlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alllayout, ImageView backFullscreen, ImageView changeview,
      RelativeLayout controlBar, RelativeLayout controlBarBottom, RelativeLayout controlBarTop,
      TabLayout fragmentLivePlayTabLayout, TabItem fragmentLiveTabItemLiveBroadcast,
      TabItem fragmentLiveTabItemLiveList, ViewPager fragmentLiveViewPager, ImageView fullscreen,
      TRTCVideoViewLayout llMainview, TextView messageStatus, ImageView shareUrl, TextView title,
      TextView unstart, TextView unstartTip) {
    // _localFieldCount sizes the parent's table of listeners for the observables a subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.alllayout = alllayout;
    this.backFullscreen = backFullscreen;
    this.changeview = changeview;
    this.controlBar = controlBar;
    this.controlBarBottom = controlBarBottom;
    this.controlBarTop = controlBarTop;
    this.fragmentLivePlayTabLayout = fragmentLivePlayTabLayout;
    this.fragmentLiveTabItemLiveBroadcast = fragmentLiveTabItemLiveBroadcast;
    this.fragmentLiveTabItemLiveList = fragmentLiveTabItemLiveList;
    this.fragmentLiveViewPager = fragmentLiveViewPager;
    this.fullscreen = fullscreen;
    this.llMainview = llMainview;
    this.messageStatus = messageStatus;
    this.shareUrl = shareUrl;
    this.title = title;
    this.unstart = unstart;
    this.unstartTip = unstartTip;
  }

  /**
   * Implementations must store the argument in mLivePlayViewModel, which getLivePlayViewModel
   * returns as is.
   */
  public abstract void setLivePlayViewModel(@Nullable LivePlayViewModel livePlayViewModel);

  @Nullable
  public LivePlayViewModel getLivePlayViewModel() {
    return mLivePlayViewModel;
  }

  @NonNull
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LivePlayFragmentBinding>inflateInternal(inflater, R.layout.live_play_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LivePlayFragmentBinding>inflateInternal(inflater, R.layout.live_play_fragment, null, false, component);
  }

  public static LivePlayFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated live_play_fragment layout for the cast to this type
    // to hold.
    return (LivePlayFragmentBinding)bind(component, view, R.layout.live_play_fragment);
  }
}
