/*
 * Declares the views of the photo_label layout as public final fields, together with a bindable
 * FaceRecognitionViewModel. It offers static factories that either inflate that layout or bind an
 * already inflated view to it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload, and that overload
 * does the work through ViewDataBinding. A concrete subclass must implement setFaceNewViewModel to
 * store the model.
 */
package com.velmemex.base.databinding;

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

import com.velmemex.base.R;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

public abstract class PhotoLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final RelativeLayout rlRightTop;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * The subclass's setter stores this, and getFaceNewViewModel returns it as is; it is null until
   * a model is set.
   */
  @Bindable
  protected FaceRecognitionViewModel mFaceNewViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive in
   * the order of the fields above and are stored as given.
   */
  protected PhotoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, RelativeLayout rlFace, RelativeLayout rlLeftTop,
      RelativeLayout rlRightTop, TextView tvAppName, TextView tvDate, TextView tvName,
      TextView tvTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.rlFace = rlFace;
    this.rlLeftTop = rlLeftTop;
    this.rlRightTop = rlRightTop;
    this.tvAppName = tvAppName;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view = view;
  }

  public abstract void setFaceNewViewModel(@Nullable FaceRecognitionViewModel faceNewViewModel);

  @Nullable
  public FaceRecognitionViewModel getFaceNewViewModel() {
    return mFaceNewViewModel;
  }

  @NonNull
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; when it is false, the inflated view is returned
    // without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoLabelBinding>inflateInternal(inflater, R.layout.photo_label, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated on its own, and no parent
    // layout params are applied.
    return ViewDataBinding.<PhotoLabelBinding>inflateInternal(inflater, R.layout.photo_label, null, false, component);
  }

  @NonNull
  public static PhotoLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from photo_label and casts the result to this class.
    return (PhotoLabelBinding)bind(component, view, R.layout.photo_label);
  }
}
