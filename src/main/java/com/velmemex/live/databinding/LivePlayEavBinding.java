/*
 * Declares the views and view model holder for the live_play_eav layout, plus static factories
 * that inflate that layout or attach to a view already inflated from it. A concrete subclass
 * supplies the views through the constructor and implements the model setter. Callers get an
 * instance from inflate or bind and then set the model.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.LivePlayEavViewModel;

public abstract class LivePlayEavBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final TextView evaSubmit;

  @NonNull
  public final SmartRefreshLayout fragmentRefreshLayout;

  @NonNull
  public final RecyclerView listview;

  @Bindable
  protected LivePlayEavViewModel mLivePlayEavViewModel;

  /**
   * Views arrive by position, in alphabetical order of field name, and the caller must keep that
   * order.
   */
  protected LivePlayEavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, TextView evaSubmit,
      SmartRefreshLayout fragmentRefreshLayout, RecyclerView listview) {
    // _localFieldCount sizes the parent's table of observable listeners, indexed by the ids later
    // passed to updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.evaSubmit = evaSubmit;
    this.fragmentRefreshLayout = fragmentRefreshLayout;
    this.listview = listview;
  }

  /**
   * Implementations must store the argument in mLivePlayEavViewModel, since the getter returns
   * that field directly.
   */
  public abstract void setLivePlayEavViewModel(@Nullable LivePlayEavViewModel livePlayEavViewModel);

  @Nullable
  public LivePlayEavViewModel getLivePlayEavViewModel() {
    return mLivePlayEavViewModel;
  }

  @NonNull
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // yet added to it.
    return ViewDataBinding.<LivePlayEavBinding>inflateInternal(inflater, R.layout.live_play_eav, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayEavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LivePlayEavBinding>inflateInternal(inflater, R.layout.live_play_eav, null, false, component);
  }

  public static LivePlayEavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayEavBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated live_play_eav layout for the cast to hold.
    return (LivePlayEavBinding)bind(component, view, R.layout.live_play_eav);
  }
}
