/*
 * Holds typed references to the 35 views of the course play layout and to the bound
 * CoursePlayViewModel, while a concrete subclass implements setCoursePlayViewModel. The static
 * inflate and bind factories create or attach a binding for R.layout.course_play_fragment through
 * ViewDataBinding. When the caller gives no component, they use DataBindingUtil's default
 * component. The constructor only stores views that the subclass has already located in the
 * inflated layout.
 */
package com.velmemex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velmemex.course.R;
import com.velmemex.course.viewModel.CoursePlayViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class CoursePlayFragmentBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, so a binding always refers to the
   * views of the layout it was created for.
   */
  public final TextView activityDemandAllTimeTv;

  public final TextView activityDemandCourseParticularYear;

  public final LinearLayout activityDemandFullAllLl;

  public final ImageView activityDemandFullImg;

  public final LinearLayout activityDemandFullLl;

  public final TextView activityDemandHasplayTimeTv;

  public final LinearLayout activityDemandLoadingLl;

  public final ImageView activityDemandLogo;

  public final LinearLayout activityDemandPlaySmallAllLl;

  public final ImageView activityDemandPlaySmallImg;

  public final LinearLayout activityDemandPlaySmallLl;

  public final RelativeLayout activityDemandProgressRl;

  public final SeekBar activityDemandSeekbar;

  public final TextView activityDemandSpeedTv;

  public final RelativeLayout activityDemandTitleRl;

  public final TXCloudVideoView activityDemandVideoview;

  public final RelativeLayout activityDemandVideoviewRl;

  public final TextView auditionTips;

  public final ImageView back;

  public final LinearLayout buttomBarLl;

  public final TextView changeAudio;

  public final RelativeLayout changeVideoRl;

  public final RelativeLayout gestureBrightLayout;

  public final ImageView gestureIvPlayerBright;

  public final ImageView gestureIvPlayerVolume;

  public final RelativeLayout gestureVolumeLayout;

  public final TextView getureTvBrightPercentage;

  public final TextView getureTvVolumePercentage;

  public final RoundImageView mp3pic;

  public final Button playWithVideo;

  public final ImageView replayvideo;

  public final TabLayout tabs;

  public final ImageView videoBack;

  public final ImageView videoShare;

  public final ViewPager viewPager;

  @Bindable
  protected CoursePlayViewModel mCoursePlayViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches and is passed on to
   * ViewDataBinding; the views must arrive in this parameter order, since swapping two of the same
   * type would assign them to the wrong fields without any error.
   */
  protected CoursePlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityDemandAllTimeTv, TextView activityDemandCourseParticularYear,
      LinearLayout activityDemandFullAllLl, ImageView activityDemandFullImg,
      LinearLayout activityDemandFullLl, TextView activityDemandHasplayTimeTv,
      LinearLayout activityDemandLoadingLl, ImageView activityDemandLogo,
      LinearLayout activityDemandPlaySmallAllLl, ImageView activityDemandPlaySmallImg,
      LinearLayout activityDemandPlaySmallLl, RelativeLayout activityDemandProgressRl,
      SeekBar activityDemandSeekbar, TextView activityDemandSpeedTv,
      RelativeLayout activityDemandTitleRl, TXCloudVideoView activityDemandVideoview,
      RelativeLayout activityDemandVideoviewRl, TextView auditionTips, ImageView back,
      LinearLayout buttomBarLl, TextView changeAudio, RelativeLayout changeVideoRl,
      RelativeLayout gestureBrightLayout, ImageView gestureIvPlayerBright,
      ImageView gestureIvPlayerVolume, RelativeLayout gestureVolumeLayout,
      TextView getureTvBrightPercentage, TextView getureTvVolumePercentage, RoundImageView mp3pic,
      Button playWithVideo, ImageView replayvideo, TabLayout tabs, ImageView videoBack,
      ImageView videoShare, ViewPager viewPager) {
    // The base constructor runs first and records the component and root before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDemandAllTimeTv = activityDemandAllTimeTv;
    this.activityDemandCourseParticularYear = activityDemandCourseParticularYear;
    this.activityDemandFullAllLl = activityDemandFullAllLl;
    this.activityDemandFullImg = activityDemandFullImg;
    this.activityDemandFullLl = activityDemandFullLl;
    this.activityDemandHasplayTimeTv = activityDemandHasplayTimeTv;
    this.activityDemandLoadingLl = activityDemandLoadingLl;
    this.activityDemandLogo = activityDemandLogo;
    this.activityDemandPlaySmallAllLl = activityDemandPlaySmallAllLl;
    this.activityDemandPlaySmallImg = activityDemandPlaySmallImg;
    this.activityDemandPlaySmallLl = activityDemandPlaySmallLl;
    this.activityDemandProgressRl = activityDemandProgressRl;
    this.activityDemandSeekbar = activityDemandSeekbar;
    this.activityDemandSpeedTv = activityDemandSpeedTv;
    this.activityDemandTitleRl = activityDemandTitleRl;
    this.activityDemandVideoview = activityDemandVideoview;
    this.activityDemandVideoviewRl = activityDemandVideoviewRl;
    this.auditionTips = auditionTips;
    this.back = back;
    this.buttomBarLl = buttomBarLl;
    this.changeAudio = changeAudio;
    this.changeVideoRl = changeVideoRl;
    this.gestureBrightLayout = gestureBrightLayout;
    this.gestureIvPlayerBright = gestureIvPlayerBright;
    this.gestureIvPlayerVolume = gestureIvPlayerVolume;
    this.gestureVolumeLayout = gestureVolumeLayout;
    this.getureTvBrightPercentage = getureTvBrightPercentage;
    this.getureTvVolumePercentage = getureTvVolumePercentage;
    this.mp3pic = mp3pic;
    this.playWithVideo = playWithVideo;
    this.replayvideo = replayvideo;
    this.tabs = tabs;
    this.videoBack = videoBack;
    this.videoShare = videoShare;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the model in mCoursePlayViewModel for getCoursePlayViewModel to
   * return it.
   */
  public abstract void setCoursePlayViewModel(@Nullable CoursePlayViewModel coursePlayViewModel);

  /**
   * Returns null until a model has been set, or after null has been set.
   */
  @Nullable
  public CoursePlayViewModel getCoursePlayViewModel() {
    return mCoursePlayViewModel;
  }

  /**
   * Uses the default component; attachToRoot behaves as in LayoutInflater, adding the inflated
   * view to root when true.
   */
  @NonNull
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the fixed layout id makes inflateInternal build the binding for
   * this layout only.
   */
  @NonNull
  @Deprecated
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoursePlayFragmentBinding>inflateInternal(inflater, R.layout.course_play_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself and
   * no parent layout params are applied.
   */
  @NonNull
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CoursePlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CoursePlayFragmentBinding>inflateInternal(inflater, R.layout.course_play_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  @Nullable
  public static CoursePlayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static CoursePlayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create, and its result is cast to this
    // type.
    return (CoursePlayFragmentBinding)bind(component, view, R.layout.course_play_fragment);
  }
}
