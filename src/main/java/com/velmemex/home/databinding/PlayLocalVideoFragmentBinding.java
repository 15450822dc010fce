/*
 * Holds typed references to the text, image, video and container views of the
 * play_local_video_fragment layout, plus the local video view model bound to it. Static factories
 * inflate that layout or attach to a view already built from it. Overloads without a component
 * supply DataBindingUtil's default component and delegate to the ones that give the layout id to
 * ViewDataBinding. setPlayLocalVideoViewModel is abstract, so only a concrete subclass can store a
 * model. The getter returns that stored field, which is null until one is set.
 */
package com.velmemex.home.databinding;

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

import com.velmemex.home.R;
import com.velmemex.home.view.CustomVideoView;
import com.velmemex.home.viewmodel.PlayLocalVideoViewModel;

public abstract class PlayLocalVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityDemandLocalCourseYear;

  @NonNull
  public final ImageView activityDemandLocalLogo;

  @NonNull
  public final CustomVideoView activityDemandLocalOriginVideoview;

  @NonNull
  public final RelativeLayout activityDemandLocalVideoviewRl;

  @NonNull
  public final ImageView backFullscreen;

  @NonNull
  public final LinearLayout localVideoLineLayout;

  @NonNull
  public final ImageView videoShare;

  @Bindable
  protected PlayLocalVideoViewModel mPlayLocalVideoViewModel;

  /**
   * The view arguments arrive in a fixed order from the subclass's mapped views. Each one is
   * stored in a final field, so these references stay the same for the life of the binding.
   */
  protected PlayLocalVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityDemandLocalCourseYear,
      ImageView activityDemandLocalLogo, CustomVideoView activityDemandLocalOriginVideoview,
      RelativeLayout activityDemandLocalVideoviewRl, ImageView backFullscreen,
      LinearLayout localVideoLineLayout, ImageView videoShare) {
    // The local field count says how many observable slots the subclass can register listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDemandLocalCourseYear = activityDemandLocalCourseYear;
    this.activityDemandLocalLogo = activityDemandLocalLogo;
    this.activityDemandLocalOriginVideoview = activityDemandLocalOriginVideoview;
    this.activityDemandLocalVideoviewRl = activityDemandLocalVideoviewRl;
    this.backFullscreen = backFullscreen;
    this.localVideoLineLayout = localVideoLineLayout;
    this.videoShare = videoShare;
  }

  /**
   * Must store the model in mPlayLocalVideoViewModel, since the getter only reads that field.
   */
  public abstract void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel playLocalVideoViewModel);

  @Nullable
  public PlayLocalVideoViewModel getPlayLocalVideoViewModel() {
    return mPlayLocalVideoViewModel;
  }

  @NonNull
  public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without custom binding adapters can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned view is
    // left without a parent.
    return ViewDataBinding.<PlayLocalVideoFragmentBinding>inflateInternal(inflater, R.layout.play_local_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayLocalVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root, which means the layout's own root parameters are not resolved against
    // any parent.
    return ViewDataBinding.<PlayLocalVideoFragmentBinding>inflateInternal(inflater, R.layout.play_local_video_fragment, null, false, component);
  }

  public static PlayLocalVideoFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that omit it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayLocalVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class confirm the view belongs to play_local_video_fragment
    // before the cast.
    return (PlayLocalVideoFragmentBinding)bind(component, view, R.layout.play_local_video_fragment);
  }
}
