/*
 * Declares the typed handle for the live_play_chat layout: one public final field per id'd view
 * plus a bindable LivePlayChatViewModel reference. The static inflate methods inflate
 * R.layout.live_play_chat, and the bind methods wrap a view already inflated from it. Both paths
 * return a concrete subclass that fills the fields through the protected constructor. Each
 * overload without a component passes DataBindingUtil's default component to the deprecated
 * overload that takes one.
 */
package com.velmemex.live.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velmemex.live.R;
import com.velmemex.live.view.PasteEditText;
import com.velmemex.live.viewmodel.LivePlayChatViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

/**
 * Holds the view references and the current view model, while the subclass supplies the setter and
 * the rebind logic.
 */
public abstract class LivePlayChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentBottomChatLl;

  @NonNull
  public final LinearLayout fragmentChatMemberLl;

  @NonNull
  public final PasteEditText fragmentLiveChatContentEt;

  @NonNull
  public final TextView fragmentLiveChatMemberTv;

  @NonNull
  public final RelativeLayout fragmentLiveChatMessageRl;

  @NonNull
  public final RecyclerView fragmentLiveChatMessageRlv;

  @NonNull
  public final LinearLayout fragmentLiveChatNoLiveLl;

  @NonNull
  public final ImageView fragmentLiveChatPhizImg;

  @NonNull
  public final LinearLayout fragmentLiveChatSendLl;

  @NonNull
  public final RelativeLayout fragmentLiveChatSendRl;

  @NonNull
  public final TextView fragmentLiveChatSendTv;

  @NonNull
  public final RoundImageView fragmentLiveChatTopHeadRimg;

  @NonNull
  public final ImageView fragmentLiveCloseImg;

  @NonNull
  public final TextView fragmentLiveTopContentTv;

  @NonNull
  public final RelativeLayout fragmentLiveTopRl;

  @NonNull
  public final TextView fragmentLiveUserName;

  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final LinearLayout lySend;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout topMessageTop;

  @NonNull
  public final ViewPager vPager;

  @NonNull
  public final View view;

  @Bindable
  protected LivePlayChatViewModel mLivePlayChatViewModel;

  /**
   * Every view argument is stored exactly as given; the subclass takes them from the slots found
   * while mapping the inflated tree, and _localFieldCount sizes the slots for observed fields.
   */
  protected LivePlayChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentBottomChatLl, LinearLayout fragmentChatMemberLl,
      PasteEditText fragmentLiveChatContentEt, TextView fragmentLiveChatMemberTv,
      RelativeLayout fragmentLiveChatMessageRl, RecyclerView fragmentLiveChatMessageRlv,
      LinearLayout fragmentLiveChatNoLiveLl, ImageView fragmentLiveChatPhizImg,
      LinearLayout fragmentLiveChatSendLl, RelativeLayout fragmentLiveChatSendRl,
      TextView fragmentLiveChatSendTv, RoundImageView fragmentLiveChatTopHeadRimg,
      ImageView fragmentLiveCloseImg, TextView fragmentLiveTopContentTv,
      RelativeLayout fragmentLiveTopRl, TextView fragmentLiveUserName, LinearLayout llFaceContainer,
      LinearLayout lySend, LinearLayout more, LinearLayout topMessageTop, ViewPager vPager,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBottomChatLl = fragmentBottomChatLl;
    this.fragmentChatMemberLl = fragmentChatMemberLl;
    this.fragmentLiveChatContentEt = fragmentLiveChatContentEt;
    this.fragmentLiveChatMemberTv = fragmentLiveChatMemberTv;
    this.fragmentLiveChatMessageRl = fragmentLiveChatMessageRl;
    this.fragmentLiveChatMessageRlv = fragmentLiveChatMessageRlv;
    this.fragmentLiveChatNoLiveLl = fragmentLiveChatNoLiveLl;
    this.fragmentLiveChatPhizImg = fragmentLiveChatPhizImg;
    this.fragmentLiveChatSendLl = fragmentLiveChatSendLl;
    this.fragmentLiveChatSendRl = fragmentLiveChatSendRl;
    this.fragmentLiveChatSendTv = fragmentLiveChatSendTv;
    this.fragmentLiveChatTopHeadRimg = fragmentLiveChatTopHeadRimg;
    this.fragmentLiveCloseImg = fragmentLiveCloseImg;
    this.fragmentLiveTopContentTv = fragmentLiveTopContentTv;
    this.fragmentLiveTopRl = fragmentLiveTopRl;
    this.fragmentLiveUserName = fragmentLiveUserName;
    this.llFaceContainer = llFaceContainer;
    this.lySend = lySend;
    this.more = more;
    this.topMessageTop = topMessageTop;
    this.vPager = vPager;
    this.view = view;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setLivePlayChatViewModel(@Nullable LivePlayChatViewModel livePlayChatViewModel);

  @Nullable
  public LivePlayChatViewModel getLivePlayChatViewModel() {
    return mLivePlayChatViewModel;
  }

  @NonNull
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlayChatBinding>inflateInternal(inflater, R.layout.live_play_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePlayChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePlayChatBinding>inflateInternal(inflater, R.layout.live_play_chat, null, false, component);
  }

  /**
   * The view must be the root of an inflated live_play_chat layout.
   */
  public static LivePlayChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlayChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePlayChatBinding)bind(component, view, R.layout.live_play_chat);
  }
}
