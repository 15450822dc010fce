/*
 * Declares the typed handle for the activity_face_record layout. It holds final references to the
 * recording buttons, the texture view, the VideoView and its frame, plus two bindable variables:
 * the FaceRecordViewModel and a PLAY_ACTION value. The static inflate and bind factories hand
 * R.layout.activity_face_record to the data binding library, which builds the concrete subclass
 * and passes the located views through the protected constructor. Both variable setters are
 * abstract and are supplied by that subclass.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.view.RecordAutoFitTextureView;
import com.velmemex.base.viewModel.FaceRecordViewModel;
import com.velmemex.base.viewModel.FaceRecordViewModel.PLAY_ACTION;

public abstract class ActivityFaceRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmUpload;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final Button reRecord;

  @NonNull
  public final Button takePhoto;

  @NonNull
  public final RecordAutoFitTextureView textureView;

  @NonNull
  public final VideoView videoView;

  /**
   * Last model passed to setRecordViewModel; the subclass reads its commands and observable fields
   * during executeBindings.
   */
  @Bindable
  protected FaceRecordViewModel mRecordViewModel;

  /**
   * Last value passed to setACTION, returned unchanged by getACTION.
   */
  @Bindable
  protected PLAY_ACTION mACTION;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the subclass
   * passes 5.
   */
  protected ActivityFaceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmUpload, FrameLayout flVideo, Button reRecord, Button takePhoto,
      RecordAutoFitTextureView textureView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmUpload = confirmUpload;
    this.flVideo = flVideo;
    this.reRecord = reRecord;
    this.takePhoto = takePhoto;
    this.textureView = textureView;
    this.videoView = videoView;
  }

  public abstract void setRecordViewModel(@Nullable FaceRecordViewModel recordViewModel);

  @Nullable
  public FaceRecordViewModel getRecordViewModel() {
    return mRecordViewModel;
  }

  public abstract void setACTION(@Nullable PLAY_ACTION ACTION);

  @Nullable
  public PLAY_ACTION getACTION() {
    return mACTION;
  }

  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant; the layout id decides which
    // concrete binding class is built.
    return ViewDataBinding.<ActivityFaceRecordBinding>inflateInternal(inflater, R.layout.activity_face_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityFaceRecordBinding>inflateInternal(inflater, R.layout.activity_face_record, null, false, component);
  }

  public static ActivityFaceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from activity_face_record; the library maps that layout
    // id to the concrete class.
    return (ActivityFaceRecordBinding)bind(component, view, R.layout.activity_face_record);
  }
}
