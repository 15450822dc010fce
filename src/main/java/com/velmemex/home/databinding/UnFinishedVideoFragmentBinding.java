/*
 * Declares the typed view fields and the model property for the unfinished-video fragment layout.
 * It also offers static entry points that inflate that layout or attach to an already inflated
 * view. Every inflate path goes through ViewDataBinding.inflateInternal with
 * R.layout.un_finished_video_fragment, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields through the
 * constructor and implements setUnFinishedVideoViewModel.
 */
package com.velmemex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.view.CustomTitleView;
import com.velmemex.home.R;
import com.velmemex.home.viewmodel.UnFinishedVideoViewModel;

public abstract class UnFinishedVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView activityResetPasswordTitle;

  @NonNull
  public final RecyclerView downloadRecycler;

  @NonNull
  public final LinearLayout downloadalllayout;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the current model. Only the subclass setter writes it, and the getter returns it as is,
   * which is null until a model is set.
   */
  @Bindable
  protected UnFinishedVideoViewModel mUnFinishedVideoViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view references are
   * final and assigned once here.
   */
  protected UnFinishedVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView activityResetPasswordTitle, RecyclerView downloadRecycler,
      LinearLayout downloadalllayout, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityResetPasswordTitle = activityResetPasswordTitle;
    this.downloadRecycler = downloadRecycler;
    this.downloadalllayout = downloadalllayout;
    this.progress = progress;
  }

  public abstract void setUnFinishedVideoViewModel(
      @Nullable UnFinishedVideoViewModel unFinishedVideoViewModel);

  @Nullable
  public UnFinishedVideoViewModel getUnFinishedVideoViewModel() {
    return mUnFinishedVideoViewModel;
  }

  @NonNull
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UnFinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.un_finished_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnFinishedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnFinishedVideoFragmentBinding>inflateInternal(inflater, R.layout.un_finished_video_fragment, null, false, component);
  }

  public static UnFinishedVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnFinishedVideoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a view inflated from
    // un_finished_video_fragment.
    return (UnFinishedVideoFragmentBinding)bind(component, view, R.layout.un_finished_video_fragment);
  }
}
