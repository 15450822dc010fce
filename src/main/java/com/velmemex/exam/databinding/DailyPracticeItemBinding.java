/*
 * Declares the binding type for one daily practice list item. It holds references to five
 * TextViews and a RoundProgressBar, and keeps the bindable DailyPracticeItemViewModel. Static
 * factories either inflate R.layout.daily_practice_item or bind a view already inflated from it.
 * Assigning the model and refreshing the views are left to a subclass.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.base.view.RoundProgressBar;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.DailyPracticeItemViewModel;

public abstract class DailyPracticeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDailyPracticeClickTv;

  @NonNull
  public final TextView itemDailyPracticeCountTv;

  @NonNull
  public final TextView itemDailyPracticeFinishTv;

  @NonNull
  public final TextView itemDailyPracticeNameTv;

  @NonNull
  public final TextView itemDailyPracticeProgressTv;

  @NonNull
  public final RoundProgressBar itemDailyPracticeRpb;

  /**
   * Returned by getDailyPracticeItemViewModel; only the subclass setter assigns it.
   */
  @Bindable
  protected DailyPracticeItemViewModel mDailyPracticeItemViewModel;

  /**
   * Receives views the subclass has already found; _localFieldCount tells the base class how many
   * observables may be registered.
   */
  protected DailyPracticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDailyPracticeClickTv, TextView itemDailyPracticeCountTv,
      TextView itemDailyPracticeFinishTv, TextView itemDailyPracticeNameTv,
      TextView itemDailyPracticeProgressTv, RoundProgressBar itemDailyPracticeRpb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDailyPracticeClickTv = itemDailyPracticeClickTv;
    this.itemDailyPracticeCountTv = itemDailyPracticeCountTv;
    this.itemDailyPracticeFinishTv = itemDailyPracticeFinishTv;
    this.itemDailyPracticeNameTv = itemDailyPracticeNameTv;
    this.itemDailyPracticeProgressTv = itemDailyPracticeProgressTv;
    this.itemDailyPracticeRpb = itemDailyPracticeRpb;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setDailyPracticeItemViewModel(
      @Nullable DailyPracticeItemViewModel dailyPracticeItemViewModel);

  @Nullable
  public DailyPracticeItemViewModel getDailyPracticeItemViewModel() {
    return mDailyPracticeItemViewModel;
  }

  @NonNull
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root still supplies the
    // item's layout params without the item being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyPracticeItemBinding>inflateInternal(inflater, R.layout.daily_practice_item, root, attachToRoot, component);
  }

  @NonNull
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with an explicit component, no parent and no attaching.
    return ViewDataBinding.<DailyPracticeItemBinding>inflateInternal(inflater, R.layout.daily_practice_item, null, false, component);
  }

  /**
   * For a view already inflated from daily_practice_item, using the default component.
   */
  public static DailyPracticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyPracticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (DailyPracticeItemBinding)bind(component, view, R.layout.daily_practice_item);
  }
}
