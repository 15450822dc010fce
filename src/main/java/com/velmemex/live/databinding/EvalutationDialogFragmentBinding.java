/*
 * Declares the typed binding for the evalutation_dialog_fragment layout: it exposes the rating bar
 * and feedback layout, holds the dialog view model that subclasses fill in through
 * setEvalutationDialogViewModel, and offers static inflate and bind entry points that all pass
 * this layout's resource id to the data binding library.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cb.ratingbar.CBRatingBar;
import com.velmemex.live.R;
import com.velmemex.live.viewmodel.EvalutationDialogViewModel;

public abstract class EvalutationDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CBRatingBar cbratingbar;

  @NonNull
  public final RelativeLayout feedLayout;

  /**
   * Returned by getEvalutationDialogViewModel; only the subclass setter writes it, and it stays
   * null until one is set.
   */
  @Bindable
  protected EvalutationDialogViewModel mEvalutationDialogViewModel;

  protected EvalutationDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CBRatingBar cbratingbar, RelativeLayout feedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbratingbar = cbratingbar;
    this.feedLayout = feedLayout;
  }

  public abstract void setEvalutationDialogViewModel(
      @Nullable EvalutationDialogViewModel evalutationDialogViewModel);

  @Nullable
  public EvalutationDialogViewModel getEvalutationDialogViewModel() {
    return mEvalutationDialogViewModel;
  }

  @NonNull
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
    // inflated view is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.evalutation_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvalutationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<EvalutationDialogFragmentBinding>inflateInternal(inflater, R.layout.evalutation_dialog_fragment, null, false, component);
  }

  public static EvalutationDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvalutationDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (EvalutationDialogFragmentBinding)bind(component, view, R.layout.evalutation_dialog_fragment);
  }
}
