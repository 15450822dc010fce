/*
 * Gives typed access to the views of the item_wrong_or_collection_view_pager layout, a list and a
 * no-data panel, and to the ViewPagerItemViewModel that the layout shows. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * When no component is passed, the default binding component is used. The concrete subclass does
 * the actual value binding.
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

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ViewPagerItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemWrongOrCollectionViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemWrongOrCollectionRecycleView;

  @NonNull
  public final LinearLayout noDataView;

  /**
   * Kept here so the getter works; only the subclass setter writes it, and that setter also marks
   * the binding dirty.
   */
  @Bindable
  protected ViewPagerItemViewModel mPagerItemModel;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount is how many
   * observable fields the subclass can listen to.
   */
  protected ItemWrongOrCollectionViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemWrongOrCollectionRecycleView, LinearLayout noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWrongOrCollectionRecycleView = itemWrongOrCollectionRecycleView;
    this.noDataView = noDataView;
  }

  public abstract void setPagerItemModel(@Nullable ViewPagerItemViewModel pagerItemModel);

  @Nullable
  public ViewPagerItemViewModel getPagerItemModel() {
    return mPagerItemModel;
  }

  @NonNull
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemWrongOrCollectionViewPagerBinding>inflateInternal(inflater, R.layout.item_wrong_or_collection_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongOrCollectionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters from a container
    // until it is added.
    return ViewDataBinding.<ItemWrongOrCollectionViewPagerBinding>inflateInternal(inflater, R.layout.item_wrong_or_collection_view_pager, null, false, component);
  }

  public static ItemWrongOrCollectionViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongOrCollectionViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout instead of inflating a new
    // one.
    return (ItemWrongOrCollectionViewPagerBinding)bind(component, view, R.layout.item_wrong_or_collection_view_pager);
  }
}
