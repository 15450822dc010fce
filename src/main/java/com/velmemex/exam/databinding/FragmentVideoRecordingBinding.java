package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.view.RecordAutoFitTextureView;
import com.velmemex.exam.R;
import com.velmemex.exam.online.viewmodel.VideoRecordingViewModel;

/**
 * Binding for fragment_video_recording: exposes the six id'd views as final fields and holds one
 * bindable view model that no expression in the layout reads.
 */
public abstract class FragmentVideoRecordingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView fragmentTitle;

  @NonNull
  public final TextView startRecord;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RecordAutoFitTextureView textureView;

  @Bindable
  protected VideoRecordingViewModel mVideoRecordingViewModel;

  /**
   * The view arguments arrive in the field order declared here, not in the index order of the
   * bindings array, so the subclass must cast and pass them by position.
   */
  protected FragmentVideoRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView fragmentTitle, TextView startRecord, View statusBarView, TextView text1,
      TextView text2, RecordAutoFitTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTitle = fragmentTitle;
    this.startRecord = startRecord;
    this.statusBarView = statusBarView;
    this.text1 = text1;
    this.text2 = text2;
    this.textureView = textureView;
  }

  /**
   * The subclass only stores the model; it sets no dirty bit and requests no rebind, so setting it
   * changes nothing on screen.
   */
  public abstract void setVideoRecordingViewModel(@Nullable VideoRecordingViewModel videoRecordingViewModel);

  @Nullable
  public VideoRecordingViewModel getVideoRecordingViewModel() {
    return mVideoRecordingViewModel;
  }

  @NonNull
  public static FragmentVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object. It is not intended to be called from the app code.
   * @deprecated Use the overload without a component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; inflateInternal fails if that layout's root
    // carries no data-binding tag.
    return ViewDataBinding.<FragmentVideoRecordingBinding>inflateInternal(inflater, R.layout.fragment_video_recording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object. It is not intended to be called from the app code.
   * @deprecated Use the overload without a component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means root layout params from the XML are not applied
    // until the caller adds the view.
    return ViewDataBinding.<FragmentVideoRecordingBinding>inflateInternal(inflater, R.layout.fragment_video_recording, null, false, component);
  }

  public static FragmentVideoRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object. It is not intended to be called from the app code.
   * @deprecated Use the overload without a component argument.
   */
  @Deprecated
  public static FragmentVideoRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_video_recording; another layout yields a
    // different binding class.
    return (FragmentVideoRecordingBinding)bind(component, view, R.layout.fragment_video_recording);
  }
}
