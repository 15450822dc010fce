/*
 * Declares the typed handle for the live_play_detail layout, holding its three id'd views and a
 * bindable LivePlayDetailViewModel reference. The inflate methods inflate
 * R.layout.live_play_detail, and bind wraps an existing inflated view. Each overload without a
 * component forwards DataBindingUtil's default component.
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

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlayDetailViewModel;

public abstract class LivePlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView teacherHead;

  @NonNull
  public final TextView teacherIntro;

  @NonNull
  public final RelativeLayout teacherLayout;

  @Bindable
  protected LivePlayDetailViewModel mLivePlayDetailViewModel;

  /**
   * Stores the three views as passed; subclasses supply them along with the observable slot count.
   */
  protected LivePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView teacherHead, TextView teacherIntro, RelativeLayout teacherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teacherHead = teacherHead;
    this.teacherIntro = teacherIntro;
    this.teacherLayout = teacherLayout;
  }

  /**
   * Implementations decide how the view model reaches the views; the annotation allows null.
   */
  public abstract void setLivePlayDetailViewModel(@Nullable LivePlayDetailViewModel livePlayDetailViewModel);

  @Nullable
  public LivePlayDetailViewModel getLivePlayDetailViewModel() {
    return mLivePlayDetailViewModel;
  }

  @NonNull
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlayDetailBinding>inflateInternal(inflater, R.layout.live_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePlayDetailBinding>inflateInternal(inflater, R.layout.live_play_detail, null, false, component);
  }

  public static LivePlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePlayDetailBinding)bind(component, view, R.layout.live_play_detail);
  }
}
