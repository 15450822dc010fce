/*
 * Holds the cancel, localPic and takePhoto TextViews of the choose-picture layout and the
 * ChoosePicViewModel bound to it. It offers static factories that inflate
 * R.layout.choose_pic_fragment or bind a view already inflated from it. The overloads without a
 * component forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). The
 * view-model setter is abstract, so a subclass supplies both the setter and the view references
 * passed to the constructor.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.ChoosePicViewModel;

public abstract class ChoosePicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView localPic;

  @NonNull
  public final TextView takePhoto;

  /**
   * Returned by getChoosePicViewModel and assigned through the subclass's setter, which notifies
   * observers of the variable.
   */
  @Bindable
  protected ChoosePicViewModel mChoosePicViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected ChoosePicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView localPic, TextView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.localPic = localPic;
    this.takePhoto = takePhoto;
  }

  public abstract void setChoosePicViewModel(@Nullable ChoosePicViewModel choosePicViewModel);

  @Nullable
  public ChoosePicViewModel getChoosePicViewModel() {
    return mChoosePicViewModel;
  }

  @NonNull
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This path may attach the inflated view to root, depending on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent();
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoosePicFragmentBinding>inflateInternal(inflater, R.layout.choose_pic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent();
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ChoosePicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ChoosePicFragmentBinding>inflateInternal(inflater, R.layout.choose_pic_fragment, null, false, component);
  }

  @NonNull
  public static ChoosePicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent();
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ChoosePicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of choose_pic_fragment and casts the base helper's ViewDataBinding
    // result to this type.
    return (ChoosePicFragmentBinding)bind(component, view, R.layout.choose_pic_fragment);
  }
}
