/*
 * Base type for feedback_fragment's concrete binding. It holds the title view and the bindable
 * FeedbackViewModel field, leaves the setter to the subclass, and gives inflate and bind entry
 * points that use the default binding component.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.velmemex.base.view.CustomTitleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.user.R;
import com.velmemex.user.viewmodel.FeedbackViewModel;

/**
 * Binding for feedback_fragment: the feedback text, its n/100 counter and the submit button.
 */
public abstract class FeedbackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  /**
   * Filled by the subclass setter, which also raises notifyPropertyChanged for it;
   * getFeedbackViewModel only reads it.
   */
  @Bindable
  protected FeedbackViewModel mFeedbackViewModel;

  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleView activityResetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
  }

  public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

  @Nullable
  public FeedbackViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates feedback_fragment and returns the binding made for it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FeedbackFragmentBinding>inflateInternal(inflater, R.layout.feedback_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from feedback_fragment.
    return (FeedbackFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.feedback_fragment);
  }
}
