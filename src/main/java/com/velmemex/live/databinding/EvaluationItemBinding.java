/*
 * Typed access to the evaluation_item layout: it exposes the userHead image view and holds the
 * EvaluationItemViewModel bound to it. Instances come from inflate or bind, which hand the layout
 * id to ViewDataBinding and cast the result to this type. The model is supplied through the
 * abstract setter and read back through the getter.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.EvaluationItemViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class EvaluationItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView userHead;

  /**
   * This stays null until the concrete setter assigns it. That setter also queues the refresh of
   * the item's views.
   */
  @Bindable
  protected EvaluationItemViewModel mEvaluationItemViewModel;

  protected EvaluationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
  }

  public abstract void setEvaluationItemViewModel(@Nullable EvaluationItemViewModel evaluationItemViewModel);

  @Nullable
  public EvaluationItemViewModel getEvaluationItemViewModel() {
    return mEvaluationItemViewModel;
  }

  /**
   * Uses the default binding component. If attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvaluationItemBinding>inflateInternal(inflater, R.layout.evaluation_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to add the view itself, for
   * example when a list adapter creates a row.
   */
  @NonNull
  @Deprecated
  public static EvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EvaluationItemBinding>inflateInternal(inflater, R.layout.evaluation_item, null, false, component);
  }

  public static EvaluationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from evaluation_item.
   */
  @Deprecated
  public static EvaluationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EvaluationItemBinding)bind(component, view, R.layout.evaluation_item);
  }
}
