/*
 * Declares typed handles to the down_loaded_item layout's views and the bindable
 * DownLoadedItemViewModel they show. It also provides static entry points that inflate the layout
 * or attach to an existing view. Subclasses implement setDownLoadedItemViewModel, and the getter
 * just returns the stored field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.DownLoadedItemViewModel;

public abstract class DownLoadedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView courseTeacher;

  @NonNull
  public final TextView deletelayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout itemlayout;

  @NonNull
  public final TextView videoNum;

  @Bindable
  protected DownLoadedItemViewModel mDownLoadedItemViewModel;

  /**
   * _localFieldCount is how many observables the subclass will register; the views arrive already
   * located by the subclass.
   */
  protected DownLoadedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName, TextView courseTeacher, TextView deletelayout, ImageView icon,
      RelativeLayout itemlayout, TextView videoNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.courseTeacher = courseTeacher;
    this.deletelayout = deletelayout;
    this.icon = icon;
    this.itemlayout = itemlayout;
    this.videoNum = videoNum;
  }

  public abstract void setDownLoadedItemViewModel(
      @Nullable DownLoadedItemViewModel downLoadedItemViewModel);

  @Nullable
  public DownLoadedItemViewModel getDownLoadedItemViewModel() {
    return mDownLoadedItemViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownLoadedItemBinding>inflateInternal(inflater, R.layout.down_loaded_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownLoadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownLoadedItemBinding>inflateInternal(inflater, R.layout.down_loaded_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from down_loaded_item instead of inflating a new one.
   */
  public static DownLoadedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownLoadedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownLoadedItemBinding)bind(component, view, R.layout.down_loaded_item);
  }
}
