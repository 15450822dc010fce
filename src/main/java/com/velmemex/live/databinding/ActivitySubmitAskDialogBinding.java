/*
 * Typed access to the views of the activity_submit_ask_dialog layout and to the
 * SubmitAskDialogViewModel bound to it. Callers get an instance from inflate, which builds the
 * layout, or from bind, which wraps a view that is already inflated. Both paths go through
 * ViewDataBinding with this layout id, and the result is cast to this type. The view fields are
 * set once in the constructor. The model goes in through the abstract setter and comes back out
 * through the getter.
 */
package com.velmemex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.live.R;
import com.velmemex.live.viewmodel.SubmitAskDialogViewModel;

public abstract class ActivitySubmitAskDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout askParentView;

  @NonNull
  public final RelativeLayout feedLayout;

  @NonNull
  public final EditText questionContent;

  @NonNull
  public final Button submitAskButton;

  @NonNull
  public final ImageView submitAskClose;

  /**
   * Only the concrete setter assigns this and schedules the views to refresh, so it stays null
   * until that setter is called.
   */
  @Bindable
  protected SubmitAskDialogViewModel mSubmitAskDialogModel;

  protected ActivitySubmitAskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout askParentView, RelativeLayout feedLayout, EditText questionContent,
      Button submitAskButton, ImageView submitAskClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askParentView = askParentView;
    this.feedLayout = feedLayout;
    this.questionContent = questionContent;
    this.submitAskButton = submitAskButton;
    this.submitAskClose = submitAskClose;
  }

  public abstract void setSubmitAskDialogModel(@Nullable SubmitAskDialogViewModel submitAskDialogModel);

  @Nullable
  public SubmitAskDialogViewModel getSubmitAskDialogModel() {
    return mSubmitAskDialogModel;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitAskDialogBinding>inflateInternal(inflater, R.layout.activity_submit_ask_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySubmitAskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitAskDialogBinding>inflateInternal(inflater, R.layout.activity_submit_ask_dialog, null, false, component);
  }

  public static ActivitySubmitAskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, which relies on the view having been inflated from
   * activity_submit_ask_dialog.
   */
  @Deprecated
  public static ActivitySubmitAskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubmitAskDialogBinding)bind(component, view, R.layout.activity_submit_ask_dialog);
  }
}
