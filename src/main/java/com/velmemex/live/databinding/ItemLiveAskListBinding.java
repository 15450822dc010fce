/*
 * Declares the public side of the item_live_ask_list binding: final references to five views, a
 * bindable SameAskItemViewModel, and static factories that inflate the layout or attach to an
 * existing view. The inflate and bind paths use DataBindingUtil's default component unless a
 * deprecated overload is given one, and ViewDataBinding creates the binding for the layout.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.SameAskItemViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class ItemLiveAskListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ask;

  @NonNull
  public final TextView askCount;

  @NonNull
  public final TextView askPeople;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RoundImageView userHead;

  @Bindable
  protected SameAskItemViewModel mSameAskModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already resolved from the layout.
   */
  protected ItemLiveAskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ask, TextView askCount, TextView askPeople, LinearLayout content,
      RoundImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ask = ask;
    this.askCount = askCount;
    this.askPeople = askPeople;
    this.content = content;
    this.userHead = userHead;
  }

  /**
   * The implementation stores the model and schedules a rebind; getSameAskModel returns whatever
   * was last set, which may be null.
   */
  public abstract void setSameAskModel(@Nullable SameAskItemViewModel sameAskModel);

  @Nullable
  public SameAskItemViewModel getSameAskModel() {
    return mSameAskModel;
  }

  @NonNull
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveAskListBinding>inflateInternal(inflater, R.layout.item_live_ask_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemLiveAskListBinding>inflateInternal(inflater, R.layout.item_live_ask_list, null, false, component);
  }

  public static ItemLiveAskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_live_ask_list; the cast relies on the binding created for it
    // being this type.
    return (ItemLiveAskListBinding)bind(component, view, R.layout.item_live_ask_list);
  }
}
