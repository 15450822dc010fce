/*
 * Declares the typed handle for the activity_face_recognition layout. It holds one final field per
 * identified view, the FaceRecognitionViewModel variable, and static factories that either inflate
 * the layout or attach to a view that is already inflated. Every factory ends in the data binding
 * library's inflateInternal or bind with R.layout.activity_face_recognition. The library builds
 * the concrete subclass, which fills these fields through the protected constructor. The view
 * model goes in through setFaceNewViewModel, implemented by that subclass, and comes back out
 * through getFaceNewViewModel.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.view.AutoFitSurfaceView;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

/**
 * Abstract, so the generated subclass owns dirty tracking and executeBindings; the view fields
 * here are final and fixed once at construction.
 */
public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llRootTips;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final Button next;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final Button takePhoto2;

  /**
   * Typed as AutoFitSurfaceView; the subclass fills it from the view carrying R.id.texture_view.
   */
  @NonNull
  public final AutoFitSurfaceView textureView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  /**
   * Holds the model last passed to setFaceNewViewModel; it is null until set, and the subclass
   * reads it during executeBindings.
   */
  @Bindable
  protected FaceRecognitionViewModel mFaceNewViewModel;

  /**
   * Receives views the subclass already located in the inflated hierarchy; _localFieldCount tells
   * the base class how many observables may be registered.
   */
  protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, LinearLayout llRootTips, LinearLayout llTips, Button next,
      RelativeLayout rlRoot, Button takePhoto2, AutoFitSurfaceView textureView, TextView tips,
      TextView tv01, TextView tv02, TextView tv03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.llRootTips = llRootTips;
    this.llTips = llTips;
    this.next = next;
    this.rlRoot = rlRoot;
    this.takePhoto2 = takePhoto2;
    this.textureView = textureView;
    this.tips = tips;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind, so the view
   * model is pushed to the views on the next pass.
   */
  public abstract void setFaceNewViewModel(@Nullable FaceRecognitionViewModel faceNewViewModel);

  @Nullable
  public FaceRecognitionViewModel getFaceNewViewModel() {
    return mFaceNewViewModel;
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root; with attachToRoot true the hierarchy is
    // also added to it.
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, null, false, component);
  }

  public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root inflated from activity_face_recognition; the library
    // picks the binding class from that layout id.
    return (ActivityFaceRecognitionBinding)bind(component, view, R.layout.activity_face_recognition);
  }
}
