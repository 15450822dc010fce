/*
 * Declares the typed binding for the open_share_window layout. It exposes the butomCancelButton
 * text, the buttomCancel container, the gridView1 RecyclerView, two RelativeLayouts and the outer
 * windowOutRelative LinearLayout as final fields, and holds one bindable ShareViewModel. The
 * static inflate and bind factories pass R.layout.open_share_window to ViewDataBinding. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). setShareViewModel is left
 * abstract, so the concrete subclass decides how the model reaches the views.
 */
package com.velmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.R;
import com.velmemex.base.viewModel.ShareViewModel;

public abstract class OpenShareWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView butomCancelButton;

  @NonNull
  public final RelativeLayout buttomCancel;

  @NonNull
  public final RecyclerView gridView1;

  @NonNull
  public final RelativeLayout relShareTop;

  @NonNull
  public final RelativeLayout relativeTopHub;

  @NonNull
  public final LinearLayout windowOutRelative;

  /**
   * Assigned by the subclass's setShareViewModel and returned unchanged by getShareViewModel; it
   * is null until set.
   */
  @Bindable
  protected ShareViewModel mShareViewModel;

  /**
   * All six view references arrive resolved from the inflated hierarchy and never change
   * afterwards. _localFieldCount sizes the base class's observable listener slots.
   */
  protected OpenShareWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView butomCancelButton, RelativeLayout buttomCancel, RecyclerView gridView1,
      RelativeLayout relShareTop, RelativeLayout relativeTopHub, LinearLayout windowOutRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butomCancelButton = butomCancelButton;
    this.buttomCancel = buttomCancel;
    this.gridView1 = gridView1;
    this.relShareTop = relShareTop;
    this.relativeTopHub = relativeTopHub;
    this.windowOutRelative = windowOutRelative;
  }

  /**
   * The implementation stores the model; whether it also marks views dirty depends on the
   * subclass.
   */
  public abstract void setShareViewModel(@Nullable ShareViewModel shareViewModel);

  @Nullable
  public ShareViewModel getShareViewModel() {
    return mShareViewModel;
  }

  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates open_share_window. With attachToRoot true the window content is added to root;
    // otherwise root only lends layout parameters.
    return (OpenShareWindowBinding)ViewDataBinding.<OpenShareWindowBinding>inflateInternal(inflater, R.layout.open_share_window, root, attachToRoot, component);
  }

  @NonNull
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached hierarchy without parent layout parameters.
    return (OpenShareWindowBinding)ViewDataBinding.<OpenShareWindowBinding>inflateInternal(inflater, R.layout.open_share_window, null, false, component);
  }

  @NonNull
  public static OpenShareWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenShareWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from open_share_window instead of inflating a new one.
    return (OpenShareWindowBinding)bind(component, view, R.layout.open_share_window);
  }
}
