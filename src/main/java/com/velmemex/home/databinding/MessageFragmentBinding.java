/*
 * Declares the typed view handles and the bound MessageViewModel for the message_fragment layout,
 * along with static factories that inflate that layout or wrap a view already inflated from it.
 * The overloads that take no component use DataBindingUtil.getDefaultComponent(). The subclass
 * supplies setMessageViewModel, and the getter returns the stored model.
 */
package com.velmemex.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.MessageViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final View mainDivider;

  @NonNull
  public final SmartRefreshLayout messageFresh;

  /**
   * List whose layout manager, divider, items and adapter the subclass sets from the view model.
   */
  @NonNull
  public final RecyclerView moreChapterRecycler;

  /**
   * Empty-state container whose visibility the subclass copies from the view model's visible
   * value.
   */
  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final TextView readAll;

  @NonNull
  public final MagicIndicator tabs;

  /**
   * Null until setMessageViewModel runs; the getter returns the latest value passed, which may be
   * null.
   */
  @Bindable
  protected MessageViewModel mMessageViewModel;

  /**
   * Only stores the resolved views; _localFieldCount is forwarded as the number of observable
   * slots the subclass uses.
   */
  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, TextView deleteAll, View mainDivider,
      SmartRefreshLayout messageFresh, RecyclerView moreChapterRecycler, LinearLayout noDataView,
      TextView readAll, MagicIndicator tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.deleteAll = deleteAll;
    this.mainDivider = mainDivider;
    this.messageFresh = messageFresh;
    this.moreChapterRecycler = moreChapterRecycler;
    this.noDataView = noDataView;
    this.readAll = readAll;
    this.tabs = tabs;
  }

  public abstract void setMessageViewModel(@Nullable MessageViewModel messageViewModel);

  @Nullable
  public MessageViewModel getMessageViewModel() {
    return mMessageViewModel;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a hierarchy itself.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, null, false, component);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the message_fragment layout.
    return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
  }
}
