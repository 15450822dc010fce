/*
 * Declares the typed view handles and the bound MessageDetailViewModel for the
 * message_detail_activity layout, along with static factories that create the binding. The inflate
 * variants build a new view tree through ViewDataBinding.inflateInternal, while bind wraps a view
 * already inflated from that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass receives the resolved views through the
 * constructor and must supply setMessageDetailViewModel, which stores the model that
 * getMessageDetailViewModel returns.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.base.view.NoInfoView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.MessageDetailViewModel;

public abstract class MessageDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityInfoDetailContentTv;

  @NonNull
  public final TextView activityInfoDetailInfoTitleTv;

  @NonNull
  public final NoInfoView activityInfoDetailNoinfoview;

  @NonNull
  public final Button activityInfoDetailSubmitBtn;

  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  /**
   * Exposed only as a handle: the subclass in this document sets neither its content nor its
   * visibility.
   */
  @NonNull
  public final BridgeWebView infoDetail;

  @NonNull
  public final ScrollView messageDetailSl;

  @NonNull
  public final View statusBarView;

  /**
   * Null until setMessageDetailViewModel runs; the getter returns whatever was last passed,
   * including null.
   */
  @Bindable
  protected MessageDetailViewModel mMessageDetailViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots the subclass
   * may register; the views arrive already resolved from the inflated layout and are kept as final
   * fields.
   */
  protected MessageDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityInfoDetailContentTv, TextView activityInfoDetailInfoTitleTv,
      NoInfoView activityInfoDetailNoinfoview, Button activityInfoDetailSubmitBtn,
      CustomTitleView activityResetPasswordTitle, BridgeWebView infoDetail, ScrollView messageDetailSl,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInfoDetailContentTv = activityInfoDetailContentTv;
    this.activityInfoDetailInfoTitleTv = activityInfoDetailInfoTitleTv;
    this.activityInfoDetailNoinfoview = activityInfoDetailNoinfoview;
    this.activityInfoDetailSubmitBtn = activityInfoDetailSubmitBtn;
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.infoDetail = infoDetail;
    this.messageDetailSl = messageDetailSl;
    this.statusBarView = statusBarView;
  }

  public abstract void setMessageDetailViewModel(@Nullable MessageDetailViewModel messageDetailViewModel);

  @Nullable
  public MessageDetailViewModel getMessageDetailViewModel() {
    return mMessageDetailViewModel;
  }

  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDetailActivityBinding>inflateInternal(inflater, R.layout.message_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, which the caller must
    // add to a hierarchy itself.
    return ViewDataBinding.<MessageDetailActivityBinding>inflateInternal(inflater, R.layout.message_detail_activity, null, false, component);
  }

  public static MessageDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from message_detail_activity, whose id is
    // passed so the base class can pick the matching binding.
    return (MessageDetailActivityBinding)bind(component, view, R.layout.message_detail_activity);
  }
}
