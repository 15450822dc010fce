package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.PracticeItemViewModel;

/**
 * Binding for item_child_for_chapter_practice2: a section row showing a name, progress text and a
 * status button bound to one PracticeItemViewModel.
 */
public abstract class ItemChildForChapterPractice2Binding extends ViewDataBinding {
  @NonNull
  public final Button itemChildQuestionCount;

  @NonNull
  public final TextView itemChildSectionName;

  @NonNull
  public final TextView textView;

  @Bindable
  protected PracticeItemViewModel mChildrenModel2;

  /**
   * The view arguments follow the field order; the subclass supplies them from bindings slots 3, 1
   * and 2.
   */
  protected ItemChildForChapterPractice2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button itemChildQuestionCount, TextView itemChildSectionName,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChildQuestionCount = itemChildQuestionCount;
    this.itemChildSectionName = itemChildSectionName;
    this.textView = textView;
  }

  /**
   * The subclass marks the model dirty, so all text, click and visibility bindings refresh.
   */
  public abstract void setChildrenModel2(@Nullable PracticeItemViewModel childrenModel2);

  @Nullable
  public PracticeItemViewModel getChildrenModel2() {
    return mChildrenModel2;
  }

  @NonNull
  public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object. It is not intended to be called from the app code.
   * @deprecated Use the overload without a component argument.
   */
  @Deprecated
  @NonNull
  public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Commonly called from list adapters with attachToRoot false and the parent for layout params.
    return ViewDataBinding.<ItemChildForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object. It is not intended to be called from the app code.
   * @deprecated Use the overload without a component argument.
   */
  @Deprecated
  @NonNull
  public static ItemChildForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied.
    return ViewDataBinding.<ItemChildForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_child_for_chapter_practice2, null, false, component);
  }

  public static ItemChildForChapterPractice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object. It is not intended to be called from the app code.
   * @deprecated Use the overload without a component argument.
   */
  @Deprecated
  public static ItemChildForChapterPractice2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs a view inflated from item_child_for_chapter_practice2.
    return (ItemChildForChapterPractice2Binding)bind(component, view, R.layout.item_child_for_chapter_practice2);
  }
}
