/*
 * Gives typed access to the views of the about_us_fragment layout and to its AboutUsViewModel
 * variable. The work of binding is left to a concrete subclass. Callers get an instance from one
 * of the static inflate or bind factories, each of which ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.about_us_fragment. The overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent(). The view model is then supplied through
 * setAboutUsViewModel, and the subclass reads it back from mAboutUsViewModel when it rebinds.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.AboutUsViewModel;

public abstract class AboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityAboutUsImg;

  @NonNull
  public final TextView activityAboutUsTv;

  @NonNull
  public final TextView activityAboutUsVersionNameTv;

  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final TextView privacyProtocol;

  @NonNull
  public final TextView userAgreement;

  /**
   * Holds the last view model given to the setter; it stays null until one is set, so
   * getAboutUsViewModel can return null.
   */
  @Bindable
  protected AboutUsViewModel mAboutUsViewModel;

  /**
   * Only the concrete binding calls this, passing the views it located in the inflated hierarchy;
   * _localFieldCount is the number of observable slots the superclass keeps listeners for.
   */
  protected AboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityAboutUsImg, TextView activityAboutUsTv,
      TextView activityAboutUsVersionNameTv, CustomTitleView activityResetPasswordTitle,
      TextView privacyProtocol, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAboutUsImg = activityAboutUsImg;
    this.activityAboutUsTv = activityAboutUsTv;
    this.activityAboutUsVersionNameTv = activityAboutUsVersionNameTv;
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.privacyProtocol = privacyProtocol;
    this.userAgreement = userAgreement;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and scheduling a rebind.
   */
  public abstract void setAboutUsViewModel(@Nullable AboutUsViewModel aboutUsViewModel);

  @Nullable
  public AboutUsViewModel getAboutUsViewModel() {
    return mAboutUsViewModel;
  }

  /**
   * Inflates the layout for root; with attachToRoot false, root only supplies layout parameters,
   * as with LayoutInflater.
   */
  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached and gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static AboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AboutUsFragmentBinding>inflateInternal(inflater, R.layout.about_us_fragment, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an already inflated about_us_fragment layout.
   */
  public static AboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutUsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AboutUsFragmentBinding)bind(bindingComponent, view, R.layout.about_us_fragment);
  }
}
