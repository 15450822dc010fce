/*
 * Declares typed references to the views of one unfinished-video list row, along with its bindable
 * item model. It also provides static factories that inflate R.layout.un_finished_video_item or
 * attach to an existing row view. A concrete subclass supplies the views through the constructor
 * and implements setUnFinishedVideoItemViewModel. The factories without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.home.R;
import com.velmemex.home.viewmodel.UnFinishedVideoItemViewModel;

public abstract class UnFinishedVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView caching;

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
  public final ProgressBar progress;

  /**
   * Written only through the subclass setter; null until a row model is bound, which is what the
   * getter then returns.
   */
  @Bindable
  protected UnFinishedVideoItemViewModel mUnFinishedVideoItemViewModel;

  /**
   * All seven view references are final and assigned once. _localFieldCount is how many
   * observables the subclass tracks.
   */
  protected UnFinishedVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView caching, TextView courseName, TextView courseTeacher, TextView deletelayout,
      ImageView icon, RelativeLayout itemlayout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caching = caching;
    this.courseName = courseName;
    this.courseTeacher = courseTeacher;
    this.deletelayout = deletelayout;
    this.icon = icon;
    this.itemlayout = itemlayout;
    this.progress = progress;
  }

  public abstract void setUnFinishedVideoItemViewModel(
      @Nullable UnFinishedVideoItemViewModel unFinishedVideoItemViewModel);

  @Nullable
  public UnFinishedVideoItemViewModel getUnFinishedVideoItemViewModel() {
    return mUnFinishedVideoItemViewModel;
  }

  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnFinishedVideoItemBinding>inflateInternal(inflater, R.layout.un_finished_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<UnFinishedVideoItemBinding>inflateInternal(inflater, R.layout.un_finished_video_item, null, false, component);
  }

  public static UnFinishedVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnFinishedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from un_finished_video_item.
    return (UnFinishedVideoItemBinding)bind(component, view, R.layout.un_finished_video_item);
  }
}
