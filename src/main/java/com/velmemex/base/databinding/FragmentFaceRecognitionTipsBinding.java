/*
 * Declares the typed binding for the fragment_face_recognition_tips layout. It exposes the next
 * button and the tips text view as final fields and holds one bindable
 * FaceRecognitionTipsViewModel. The static factories pass R.layout.fragment_face_recognition_tips
 * to ViewDataBinding and forward DataBindingUtil.getDefaultComponent() when no component is given.
 * The concrete subclass supplies setViewModel.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.FaceRecognitionTipsViewModel;

public abstract class FragmentFaceRecognitionTipsBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final TextView tips;

  /**
   * Assigned by the subclass setter and returned as is by getViewModel; it is null until set.
   */
  @Bindable
  protected FaceRecognitionTipsViewModel mViewModel;

  /**
   * The button and the text view arrive resolved from the inflated hierarchy. The local field
   * count reserves observable listener slots in the base class.
   */
  protected FragmentFaceRecognitionTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button next, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.tips = tips;
  }

  public abstract void setViewModel(@Nullable FaceRecognitionTipsViewModel viewModel);

  @Nullable
  public FaceRecognitionTipsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFaceRecognitionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceRecognitionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the result is not added to
    // it.
    return (FragmentFaceRecognitionTipsBinding)ViewDataBinding.<FragmentFaceRecognitionTipsBinding>inflateInternal(inflater, R.layout.fragment_face_recognition_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceRecognitionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceRecognitionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached hierarchy.
    return (FragmentFaceRecognitionTipsBinding)ViewDataBinding.<FragmentFaceRecognitionTipsBinding>inflateInternal(inflater, R.layout.fragment_face_recognition_tips, null, false, component);
  }

  @NonNull
  public static FragmentFaceRecognitionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceRecognitionTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated fragment_face_recognition_tips view instead of inflating a new
    // one.
    return (FragmentFaceRecognitionTipsBinding)bind(component, view, R.layout.fragment_face_recognition_tips);
  }
}
