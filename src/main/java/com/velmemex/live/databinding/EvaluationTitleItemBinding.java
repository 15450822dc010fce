/*
 * Typed access to the evaluation_title_item layout: it holds the coursename and eavpercent text
 * views and the EvaluationTitleItemViewModel bound to them. Callers get an instance from inflate
 * or bind. Each overload ends in ViewDataBinding with this layout id, and the result is cast to
 * this type. The two view fields are set once in the constructor, while the model is passed in
 * through the abstract setter and read back through the getter.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.EvaluationTitleItemViewModel;

public abstract class EvaluationTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coursename;

  @NonNull
  public final TextView eavpercent;

  /**
   * This stays null until the concrete setter assigns it. That setter is responsible for
   * scheduling the text views to refresh.
   */
  @Bindable
  protected EvaluationTitleItemViewModel mEvaluationTitleItemViewModel;

  protected EvaluationTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coursename, TextView eavpercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coursename = coursename;
    this.eavpercent = eavpercent;
  }

  /**
   * The setter is abstract, so the view updates it triggers live in a concrete subclass. The
   * getter below only returns the stored reference.
   */
  public abstract void setEvaluationTitleItemViewModel(
      @Nullable EvaluationTitleItemViewModel evaluationTitleItemViewModel);

  @Nullable
  public EvaluationTitleItemViewModel getEvaluationTitleItemViewModel() {
    return mEvaluationTitleItemViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvaluationTitleItemBinding>inflateInternal(inflater, R.layout.evaluation_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * in a container.
   */
  @NonNull
  @Deprecated
  public static EvaluationTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EvaluationTitleItemBinding>inflateInternal(inflater, R.layout.evaluation_title_item, null, false, component);
  }

  public static EvaluationTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from evaluation_title_item.
   */
  @Deprecated
  public static EvaluationTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EvaluationTitleItemBinding)bind(component, view, R.layout.evaluation_title_item);
  }
}
