/*
 * Declares the binding type for the daily practice fragment layout. It holds references to the
 * title, empty-state view, practice list and refresh layout, and keeps the bindable
 * DailyPracticeViewModel. Static factories either inflate R.layout.daily_practice_fragment or bind
 * a view already inflated from it. Storing the model and refreshing views is left to the subclass
 * setter.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.DailyPracticeViewModel;

public abstract class DailyPracticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView fragmentWrongOrCollectionQuesTitle;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView practiceList;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * Returned by getDailyPracticeViewModel; only the subclass setter assigns it.
   */
  @Bindable
  protected DailyPracticeViewModel mDailyPracticeViewModel;

  /**
   * Stores the views the subclass has already found; _localFieldCount tells the base class how
   * many observables may be registered.
   */
  protected DailyPracticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView fragmentWrongOrCollectionQuesTitle, LinearLayout noDataView,
      RecyclerView practiceList, SmartRefreshLayout refreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWrongOrCollectionQuesTitle = fragmentWrongOrCollectionQuesTitle;
    this.noDataView = noDataView;
    this.practiceList = practiceList;
    this.refreshlayout = refreshlayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setDailyPracticeViewModel(@Nullable DailyPracticeViewModel dailyPracticeViewModel);

  @Nullable
  public DailyPracticeViewModel getDailyPracticeViewModel() {
    return mDailyPracticeViewModel;
  }

  @NonNull
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
    // added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyPracticeFragmentBinding>inflateInternal(inflater, R.layout.daily_practice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout root's params are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailyPracticeFragmentBinding>inflateInternal(inflater, R.layout.daily_practice_fragment, null, false, component);
  }

  public static DailyPracticeFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from daily_practice_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyPracticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (DailyPracticeFragmentBinding)bind(component, view, R.layout.daily_practice_fragment);
  }
}
