/*
 * Gives typed access to the practice screen's layout through the AndroidX data binding library.
 * The inflate overloads build a view tree from R.layout.activity_practice and return its binding,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument forward to the deprecated ones, passing DataBindingUtil's default component. The layout
 * exposes one view, the btnGet button.
 */
package com.velmemex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.main.R;

public abstract class ActivityPracticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGet;

  protected ActivityPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGet) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button reference is fixed at construction and is never reassigned afterwards.
    this.btnGet = btnGet;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPracticeBinding>inflateInternal(inflater, R.layout.activity_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the tree is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<ActivityPracticeBinding>inflateInternal(inflater, R.layout.activity_practice, null, false, component);
  }

  public static ActivityPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_practice, so the binding found for it
    // is of this type.
    return (ActivityPracticeBinding)bind(component, view, R.layout.activity_practice);
  }
}
