/*
 * Abstract binding for the live_item_live_list layout: it holds eight public views and the bound
 * VideoListItemViewModel. A subclass supplies setVideoListItem and the binding logic. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.live_item_live_list; the shorter overloads pass DataBindingUtil's default component.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.VideoListItemViewModel;

public abstract class LiveItemLiveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemLiveCover;

  @NonNull
  public final TextView itemLiveName;

  @NonNull
  public final ImageView itemLiveStateImage;

  @NonNull
  public final TextView itemLiveTeacher;

  @NonNull
  public final TextView itemLiveTeacherName;

  @NonNull
  public final TextView itemLiveTime;

  @NonNull
  public final ImageView itemLiveTimeImage;

  @NonNull
  public final ImageView liveMask;

  @Bindable
  protected VideoListItemViewModel mVideoListItem;

  protected LiveItemLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemLiveCover, TextView itemLiveName, ImageView itemLiveStateImage,
      TextView itemLiveTeacher, TextView itemLiveTeacherName, TextView itemLiveTime,
      ImageView itemLiveTimeImage, ImageView liveMask) {
    // The local field count is passed on unchanged; it sets how many observable ids a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLiveCover = itemLiveCover;
    this.itemLiveName = itemLiveName;
    this.itemLiveStateImage = itemLiveStateImage;
    this.itemLiveTeacher = itemLiveTeacher;
    this.itemLiveTeacherName = itemLiveTeacherName;
    this.itemLiveTime = itemLiveTime;
    this.itemLiveTimeImage = itemLiveTimeImage;
    this.liveMask = liveMask;
  }

  public abstract void setVideoListItem(@Nullable VideoListItemViewModel videoListItem);

  @Nullable
  public VideoListItemViewModel getVideoListItem() {
    return mVideoListItem;
  }

  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot false the returned root view is not yet added
    // to it.
    return ViewDataBinding.<LiveItemLiveListBinding>inflateInternal(inflater, R.layout.live_item_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and the view is not attached.
    return ViewDataBinding.<LiveItemLiveListBinding>inflateInternal(inflater, R.layout.live_item_live_list, null, false, component);
  }

  public static LiveItemLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_item_live_list.
    return (LiveItemLiveListBinding)bind(component, view, R.layout.live_item_live_list);
  }
}
