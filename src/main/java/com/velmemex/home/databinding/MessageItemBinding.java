/*
 * Holds typed references to the views of the message_item layout and to the message item view
 * model bound to it, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those hand R.layout.message_item to ViewDataBinding,
 * either inflateInternal or the base bind method. A concrete subclass must implement
 * setMessageItemViewModel, which fills the protected field that getMessageItemViewModel returns.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.MessageItemViewModel;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final RelativeLayout itemlayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected MessageItemViewModel mMessageItemViewModel;

  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView date, TextView deletelayout, RelativeLayout itemlayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.deletelayout = deletelayout;
    this.itemlayout = itemlayout;
    this.title = title;
  }

  /**
   * The implementation stores the model, marks the binding dirty and asks for a rebind, so the
   * views update on the next binding pass rather than at once.
   */
  public abstract void setMessageItemViewModel(@Nullable MessageItemViewModel messageItemViewModel);

  @Nullable
  public MessageItemViewModel getMessageItemViewModel() {
    // Null until a model is set.
    return mMessageItemViewModel;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that need no custom binding adapters can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used for layout parameters and the returned
    // binding's root view has no parent yet.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach returns a detached tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check that the view came from message_item before this
    // cast is made.
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
