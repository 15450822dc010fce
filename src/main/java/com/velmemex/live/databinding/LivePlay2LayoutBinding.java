/*
 * Exposes the views of live_play2_layout as public fields, together with the bindable
 * LivePlay2ViewModel, and leaves setLivePlay2ViewModel to a concrete subclass. The static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal. The bind overloads attach to
 * a view that is already inflated. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

public abstract class LivePlay2LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityAskTableTv;

  @NonNull
  public final TextView activityCourseTableTv;

  @NonNull
  public final RelativeLayout activityLiveAvrootviewRl;

  @NonNull
  public final ImageView activityLiveBackImg;

  @NonNull
  public final ImageView activityLiveFullImg;

  @NonNull
  public final LinearLayout activityLiveLoadingLl;

  @NonNull
  public final RelativeLayout activityLiveMsgLl;

  @NonNull
  public final LinearLayout activityLiveNoVideoLL;

  @NonNull
  public final ImageView activityLiveShareImg;

  @NonNull
  public final TextView activityLiveTimeTipTv;

  @NonNull
  public final TextView activityLiveTipTv;

  @NonNull
  public final RelativeLayout activityLiveTitleRl;

  @NonNull
  public final ImageView activityLiveTopTipImg;

  @NonNull
  public final ImageView activityMessageCursorImg;

  @NonNull
  public final TextView activityMessageEvaluationTv;

  @NonNull
  public final TextView activityMessageTableTv;

  /**
   * Pager whose pages are supplied outside this binding.
   */
  @NonNull
  public final ViewPager activityMessageViewpager;

  @NonNull
  public final TextView closeOrOpenWindow;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final LinearLayout liveTipLl;

  @NonNull
  public final TextView placeholder;

  /**
   * Declared as a plain View because only view-level access is needed for it.
   */
  @NonNull
  public final View split;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Video surface from the Tencent cloud player SDK.
   */
  @NonNull
  public final TXCloudVideoView txcvv;

  @NonNull
  public final RelativeLayout videoBar;

  @Bindable
  protected LivePlay2ViewModel mLivePlay2ViewModel;

  /**
   * The views arrive in the same alphabetical order as the fields. A subclass must keep that
   * order, because many neighbouring parameters share a type, so a swap would still compile.
   */
  protected LivePlay2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityAskTableTv, TextView activityCourseTableTv,
      RelativeLayout activityLiveAvrootviewRl, ImageView activityLiveBackImg,
      ImageView activityLiveFullImg, LinearLayout activityLiveLoadingLl,
      RelativeLayout activityLiveMsgLl, LinearLayout activityLiveNoVideoLL,
      ImageView activityLiveShareImg, TextView activityLiveTimeTipTv, TextView activityLiveTipTv,
      RelativeLayout activityLiveTitleRl, ImageView activityLiveTopTipImg,
      ImageView activityMessageCursorImg, TextView activityMessageEvaluationTv,
      TextView activityMessageTableTv, ViewPager activityMessageViewpager,
      TextView closeOrOpenWindow, LinearLayout indicator, LinearLayout liveTipLl,
      TextView placeholder, View split, LinearLayout tabs, TXCloudVideoView txcvv,
      RelativeLayout videoBar) {
    // _localFieldCount sizes the base class's table of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAskTableTv = activityAskTableTv;
    this.activityCourseTableTv = activityCourseTableTv;
    this.activityLiveAvrootviewRl = activityLiveAvrootviewRl;
    this.activityLiveBackImg = activityLiveBackImg;
    this.activityLiveFullImg = activityLiveFullImg;
    this.activityLiveLoadingLl = activityLiveLoadingLl;
    this.activityLiveMsgLl = activityLiveMsgLl;
    this.activityLiveNoVideoLL = activityLiveNoVideoLL;
    this.activityLiveShareImg = activityLiveShareImg;
    this.activityLiveTimeTipTv = activityLiveTimeTipTv;
    this.activityLiveTipTv = activityLiveTipTv;
    this.activityLiveTitleRl = activityLiveTitleRl;
    this.activityLiveTopTipImg = activityLiveTopTipImg;
    this.activityMessageCursorImg = activityMessageCursorImg;
    this.activityMessageEvaluationTv = activityMessageEvaluationTv;
    this.activityMessageTableTv = activityMessageTableTv;
    this.activityMessageViewpager = activityMessageViewpager;
    this.closeOrOpenWindow = closeOrOpenWindow;
    this.indicator = indicator;
    this.liveTipLl = liveTipLl;
    this.placeholder = placeholder;
    this.split = split;
    this.tabs = tabs;
    this.txcvv = txcvv;
    this.videoBar = videoBar;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setLivePlay2ViewModel(@Nullable LivePlay2ViewModel livePlay2ViewModel);

  @Nullable
  public LivePlay2ViewModel getLivePlay2ViewModel() {
    // Returns the model last set, or null if none has been set.
    return mLivePlay2ViewModel;
  }

  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as its global default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<LivePlay2LayoutBinding>inflateInternal(inflater, R.layout.live_play2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlay2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<LivePlay2LayoutBinding>inflateInternal(inflater, R.layout.live_play2_layout, null, false, component);
  }

  public static LivePlay2LayoutBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from live_play2_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlay2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create; the result is cast to this
    // abstract type.
    return (LivePlay2LayoutBinding)bind(component, view, R.layout.live_play2_layout);
  }
}
