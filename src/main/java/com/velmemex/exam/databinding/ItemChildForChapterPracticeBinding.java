/*
 * Binding base for the chapter-practice child row: it holds typed references to the row's five
 * TextViews and the PracticeViewModel variable, and offers static inflate and bind entry points.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the component-taking ones. Those pass R.layout.item_child_for_chapter_practice to
 * ViewDataBinding.inflateInternal, or cast the binding the library finds for an existing view. The
 * concrete setChildrenModel and all view updates live in the subclass.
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

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.PracticeViewModel;

public abstract class ItemChildForChapterPracticeBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemChildChapterName;

  @NonNull
  public final TextView itemChildQuestionCount;

  @NonNull
  public final TextView itemChildSectionName;

  @NonNull
  public final TextView leftBrackets;

  @NonNull
  public final TextView rightBrackets;

  /**
   * Current row model, read by the subclass on each rebind; getChildrenModel returns it as stored,
   * null until a model is set.
   */
  @Bindable
  protected PracticeViewModel mChildrenModel;

  /**
   * _localFieldCount goes to the base class, which sizes its listener slots for the observables
   * the subclass tracks; the view arguments arrive already resolved from the inflated tree.
   */
  protected ItemChildForChapterPracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemChildChapterName, TextView itemChildQuestionCount,
      TextView itemChildSectionName, TextView leftBrackets, TextView rightBrackets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChildChapterName = itemChildChapterName;
    this.itemChildQuestionCount = itemChildQuestionCount;
    this.itemChildSectionName = itemChildSectionName;
    this.leftBrackets = leftBrackets;
    this.rightBrackets = rightBrackets;
  }

  public abstract void setChildrenModel(@Nullable PracticeViewModel childrenModel);

  @Nullable
  public PracticeViewModel getChildrenModel() {
    return mChildrenModel;
  }

  @NonNull
  public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root, following LayoutInflater; root may
    // be null, and then no parent layout params apply.
    return ViewDataBinding.<ItemChildForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildForChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the row to a container
    // themselves.
    return ViewDataBinding.<ItemChildForChapterPracticeBinding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice, null, false, component);
  }

  public static ItemChildForChapterPracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildForChapterPracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by the item_child_for_chapter_practice layout id and narrows
    // it to this type.
    return (ItemChildForChapterPracticeBinding)bind(component, view, R.layout.item_child_for_chapter_practice);
  }
}
