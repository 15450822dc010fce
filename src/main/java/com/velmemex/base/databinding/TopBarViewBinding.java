/*
 * Holds the views of the top_bar_view layout as public final fields, with a bindable
 * TopBarViewModel. It provides static factories to inflate that layout or bind an existing view to
 * it. The overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.top_bar_view. Storing a model is left to the subclass through the abstract
 * setTopBarViewModel.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.TopBarViewModel;

public abstract class TopBarViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ImageView topBarLogoImageView;

  @NonNull
  public final ImageView topBarRightIco;

  @NonNull
  public final LinearLayout topBarRightLayout;

  @NonNull
  public final TextView topBarTextView;

  /**
   * getTopBarViewModel returns this unchanged; it stays null until a subclass setter assigns it.
   */
  @Bindable
  protected TopBarViewModel mTopBarViewModel;

  /**
   * The views are taken in the order of the fields above, and each is stored as given.
   */
  protected TopBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topBar, ImageView topBarLogoImageView, ImageView topBarRightIco,
      LinearLayout topBarRightLayout, TextView topBarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.topBarLogoImageView = topBarLogoImageView;
    this.topBarRightIco = topBarRightIco;
    this.topBarRightLayout = topBarRightLayout;
    this.topBarTextView = topBarTextView;
  }

  public abstract void setTopBarViewModel(@Nullable TopBarViewModel topBarViewModel);

  @Nullable
  public TopBarViewModel getTopBarViewModel() {
    return mTopBarViewModel;
  }

  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through; when it is false, the inflated view is returned without
    // being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopBarViewBinding>inflateInternal(inflater, R.layout.top_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated standalone, and no parent
    // layout params are applied.
    return ViewDataBinding.<TopBarViewBinding>inflateInternal(inflater, R.layout.top_bar_view, null, false, component);
  }

  @NonNull
  public static TopBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from top_bar_view and casts the result to this class.
    return (TopBarViewBinding)bind(component, view, R.layout.top_bar_view);
  }
}
