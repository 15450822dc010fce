/*
 * Holds typed references to the views of the course play screen layout, plus the view model bound
 * to it, and offers static factories that produce an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_course_play, either under a caller-given
 * parent and attach flag or with no parent. The bind overloads wrap a view that is already
 * inflated. Callers get an instance from one of these factories, then hand a
 * CoursePlayActivityViewModel to setPlayActivityViewModel, which a concrete subclass implements;
 * getPlayActivityViewModel reads the stored field back.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.base.view.CustomViewPager;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * The class is abstract, with a protected constructor and an abstract setter, so callers never
 * construct it directly: instances come from a subclass reached through the static inflate or bind
 * methods.
 */
public abstract class ActivityCoursePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioModeBackgroundIv;

  @NonNull
  public final ConstraintLayout audioModeView;

  @NonNull
  public final TextView auditionTips;

  @NonNull
  public final TextView changeAudio;

  @NonNull
  public final Button changeVideoPlayModel;

  @NonNull
  public final TextView gestureBrightPercentageTv;

  @NonNull
  public final ImageView gesturePlayerBrightIv;

  @NonNull
  public final RelativeLayout gesturePlayerBrightRl;

  @NonNull
  public final ImageView gesturePlayerVolumeIv;

  @NonNull
  public final RelativeLayout gesturePlayerVolumeRl;

  @NonNull
  public final TextView gestureVolumePercentageTv;

  @NonNull
  public final ImageView halfFullScreenImageView;

  @NonNull
  public final RelativeLayout playBar;

  @NonNull
  public final TextView playTip;

  @NonNull
  public final CustomViewPager test;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTempMessage;

  @NonNull
  public final TextView tvTempMessage2;

  @NonNull
  public final TextView tvTempMessage3;

  @NonNull
  public final RoundImageView videoAudioModeCourseImage;

  @NonNull
  public final TextView videoAudioModelTip;

  @NonNull
  public final ImageView videoBackImage;

  @NonNull
  public final ImageView videoCourseLogo;

  @NonNull
  public final TextView videoCourseYear;

  @NonNull
  public final MagicIndicator videoPlayMagicIndicator;

  @NonNull
  public final ConstraintLayout videoPlayParentView;

  @NonNull
  public final ImageView videoPlayPauseImage;

  @NonNull
  public final TXCloudVideoView videoPlayView;

  @NonNull
  public final SeekBar videoProgressSeekBar;

  @NonNull
  public final TextView videoProgressTime;

  @NonNull
  public final ImageView videoReplayImage;

  @NonNull
  public final ImageView videoShareImage;

  @NonNull
  public final TextView videoSpeedTv;

  @NonNull
  public final TextView videoTotalTime;

  @Bindable
  protected CoursePlayActivityViewModel mPlayActivityViewModel;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * each view. Many parameters share a type (ImageView, TextView, RelativeLayout), so swapping two
   * of them compiles silently but binds the wrong widgets. Because every view field is final, the
   * references stay fixed for the life of the binding.
   */
  protected ActivityCoursePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView audioModeBackgroundIv, ConstraintLayout audioModeView, TextView auditionTips,
      TextView changeAudio, Button changeVideoPlayModel, TextView gestureBrightPercentageTv,
      ImageView gesturePlayerBrightIv, RelativeLayout gesturePlayerBrightRl,
      ImageView gesturePlayerVolumeIv, RelativeLayout gesturePlayerVolumeRl,
      TextView gestureVolumePercentageTv, ImageView halfFullScreenImageView, RelativeLayout playBar,
      TextView playTip, CustomViewPager test, RelativeLayout topBar, TextView tvTempMessage,
      TextView tvTempMessage2, TextView tvTempMessage3, RoundImageView videoAudioModeCourseImage,
      TextView videoAudioModelTip, ImageView videoBackImage, ImageView videoCourseLogo,
      TextView videoCourseYear, MagicIndicator videoPlayMagicIndicator,
      ConstraintLayout videoPlayParentView, ImageView videoPlayPauseImage,
      TXCloudVideoView videoPlayView, SeekBar videoProgressSeekBar, TextView videoProgressTime,
      ImageView videoReplayImage, ImageView videoShareImage, TextView videoSpeedTv,
      TextView videoTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioModeBackgroundIv = audioModeBackgroundIv;
    this.audioModeView = audioModeView;
    this.auditionTips = auditionTips;
    this.changeAudio = changeAudio;
    this.changeVideoPlayModel = changeVideoPlayModel;
    this.gestureBrightPercentageTv = gestureBrightPercentageTv;
    this.gesturePlayerBrightIv = gesturePlayerBrightIv;
    this.gesturePlayerBrightRl = gesturePlayerBrightRl;
    this.gesturePlayerVolumeIv = gesturePlayerVolumeIv;
    this.gesturePlayerVolumeRl = gesturePlayerVolumeRl;
    this.gestureVolumePercentageTv = gestureVolumePercentageTv;
    this.halfFullScreenImageView = halfFullScreenImageView;
    this.playBar = playBar;
    this.playTip = playTip;
    this.test = test;
    this.topBar = topBar;
    this.tvTempMessage = tvTempMessage;
    this.tvTempMessage2 = tvTempMessage2;
    this.tvTempMessage3 = tvTempMessage3;
    this.videoAudioModeCourseImage = videoAudioModeCourseImage;
    this.videoAudioModelTip = videoAudioModelTip;
    this.videoBackImage = videoBackImage;
    this.videoCourseLogo = videoCourseLogo;
    this.videoCourseYear = videoCourseYear;
    this.videoPlayMagicIndicator = videoPlayMagicIndicator;
    this.videoPlayParentView = videoPlayParentView;
    this.videoPlayPauseImage = videoPlayPauseImage;
    this.videoPlayView = videoPlayView;
    this.videoProgressSeekBar = videoProgressSeekBar;
    this.videoProgressTime = videoProgressTime;
    this.videoReplayImage = videoReplayImage;
    this.videoShareImage = videoShareImage;
    this.videoSpeedTv = videoSpeedTv;
    this.videoTotalTime = videoTotalTime;
  }

  public abstract void setPlayActivityViewModel(
      @Nullable CoursePlayActivityViewModel playActivityViewModel);

  @Nullable
  public CoursePlayActivityViewModel getPlayActivityViewModel() {
    // Returns the field directly, which reads null in this class until a view model has been
    // stored.
    return mPlayActivityViewModel;
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling the component with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is true the inflated layout is added to
    // root, and when root is null the attach flag has nothing to attach to.
    return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates without
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout's root is returned
    // unattached and the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityCoursePlayBinding>inflateInternal(inflater, R.layout.activity_course_play, null, false, component);
  }

  public static ActivityCoursePlayBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads, so instances from either path
    // share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout's id and casts the ViewDataBinding it returns
    // to this type; the view is expected to have come from activity_course_play.
    return (ActivityCoursePlayBinding)bind(component, view, R.layout.activity_course_play);
  }
}
