/*
 * Declares a typed holder for the views of the local playback layout, with one final field per
 * view that has an id, plus a slot for the PlayLocalVideoViewModel that the layout reads. The
 * constructor fills every field once, and the fields never change after that. Callers get an
 * instance through the static inflate or bind factories, which pass the activity_local_play layout
 * id to the ViewDataBinding base; the subclass then maps the views and pushes model values into
 * them.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.PlayLocalVideoViewModel;

/**
 * Abstract so that setPlayLocalVideoViewModel, which must also mark dirty state and schedule a
 * rebind, is written in the subclass; this type only holds references and the factory methods.
 */
public abstract class ActivityLocalPlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityDemandLocalCourseYear;

  @NonNull
  public final ImageView activityDemandLocalLogo;

  @NonNull
  public final ImageView backFullscreen;

  @NonNull
  public final RelativeLayout gestureBrightLayout;

  @NonNull
  public final ImageView gestureIvPlayerBright;

  @NonNull
  public final ImageView gestureIvPlayerVolume;

  @NonNull
  public final RelativeLayout gestureVolumeLayout;

  @NonNull
  public final TextView getureTvBrightPercentage;

  @NonNull
  public final TextView getureTvVolumePercentage;

  @NonNull
  public final RelativeLayout localVideoLineLayout;

  @NonNull
  public final RelativeLayout localVideoRootView;

  @NonNull
  public final RelativeLayout playControlLayout;

  @NonNull
  public final LinearLayout playControlLeft;

  @NonNull
  public final ImageView playControlLeftButton;

  @NonNull
  public final TextView playControlLeftPlayTime;

  @NonNull
  public final LinearLayout playControlRight;

  @NonNull
  public final TextView playControlRightAllTime;

  @NonNull
  public final TextView playControlRightSpeed;

  @NonNull
  public final SeekBar playControlSeekBar;

  @NonNull
  public final RelativeLayout playTitleLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTempMessage;

  @NonNull
  public final TextView tvTempMessage2;

  /**
   * Surface the video is drawn into; the subclass also attaches a click command to it.
   */
  @NonNull
  public final TXCloudVideoView videoPlayView;

  @NonNull
  public final ImageView videoReplayImage;

  @NonNull
  public final ImageView videoShare;

  /**
   * Last model passed to setPlayLocalVideoViewModel, null until then; the subclass reads it afresh
   * at each binding pass rather than keeping per-view copies.
   */
  @Bindable
  protected PlayLocalVideoViewModel mPlayLocalVideoViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (four in the Impl:
   * course year, share flag, year flag, logo url); the view arguments must arrive already cast, in
   * the same order as the fields.
   */
  protected ActivityLocalPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityDemandLocalCourseYear, ImageView activityDemandLocalLogo,
      ImageView backFullscreen, RelativeLayout gestureBrightLayout, ImageView gestureIvPlayerBright,
      ImageView gestureIvPlayerVolume, RelativeLayout gestureVolumeLayout,
      TextView getureTvBrightPercentage, TextView getureTvVolumePercentage,
      RelativeLayout localVideoLineLayout, RelativeLayout localVideoRootView,
      RelativeLayout playControlLayout, LinearLayout playControlLeft,
      ImageView playControlLeftButton, TextView playControlLeftPlayTime,
      LinearLayout playControlRight, TextView playControlRightAllTime,
      TextView playControlRightSpeed, SeekBar playControlSeekBar, RelativeLayout playTitleLayout,
      TextView tvMessage, TextView tvTempMessage, TextView tvTempMessage2,
      TXCloudVideoView videoPlayView, ImageView videoReplayImage, ImageView videoShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDemandLocalCourseYear = activityDemandLocalCourseYear;
    this.activityDemandLocalLogo = activityDemandLocalLogo;
    this.backFullscreen = backFullscreen;
    this.gestureBrightLayout = gestureBrightLayout;
    this.gestureIvPlayerBright = gestureIvPlayerBright;
    this.gestureIvPlayerVolume = gestureIvPlayerVolume;
    this.gestureVolumeLayout = gestureVolumeLayout;
    this.getureTvBrightPercentage = getureTvBrightPercentage;
    this.getureTvVolumePercentage = getureTvVolumePercentage;
    this.localVideoLineLayout = localVideoLineLayout;
    this.localVideoRootView = localVideoRootView;
    this.playControlLayout = playControlLayout;
    this.playControlLeft = playControlLeft;
    this.playControlLeftButton = playControlLeftButton;
    this.playControlLeftPlayTime = playControlLeftPlayTime;
    this.playControlRight = playControlRight;
    this.playControlRightAllTime = playControlRightAllTime;
    this.playControlRightSpeed = playControlRightSpeed;
    this.playControlSeekBar = playControlSeekBar;
    this.playTitleLayout = playTitleLayout;
    this.tvMessage = tvMessage;
    this.tvTempMessage = tvTempMessage;
    this.tvTempMessage2 = tvTempMessage2;
    this.videoPlayView = videoPlayView;
    this.videoReplayImage = videoReplayImage;
    this.videoShare = videoShare;
  }

  /**
   * Implementations must store the model and request a rebind; passing null makes the next pass
   * bind empty values.
   */
  public abstract void setPlayLocalVideoViewModel(@Nullable PlayLocalVideoViewModel playLocalVideoViewModel);

  /**
   * Returns the stored model as is; it does not run pending bindings first.
   */
  @Nullable
  public PlayLocalVideoViewModel getPlayLocalVideoViewModel() {
    return mPlayLocalVideoViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows LayoutInflater rules, so with true
   * the new layout is added to root.
   */
  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object so callers need not name the component type; inflateInternal
   * inflates activity_local_play and builds the binding for it.
   */
  @NonNull
  @Deprecated
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalPlayBinding>inflateInternal(inflater, R.layout.activity_local_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalPlayBinding>inflateInternal(inflater, R.layout.activity_local_play, null, false, component);
  }

  /**
   * The view must be the root of an activity_local_play layout, since that layout id is passed for
   * the lookup.
   */
  public static ActivityLocalPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityLocalPlayBinding)bind(component, view, R.layout.activity_local_play);
  }
}
