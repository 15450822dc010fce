/*
 * Binding base for the second chapter-practice group row layout: it holds typed references to the
 * course-name TextView and the icon ImageView, plus the PracticeItemViewModel variable, and offers
 * static inflate and bind entry points. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the component-taking ones. Those pass
 * R.layout.item_group_for_chapter_practice2 to ViewDataBinding.inflateInternal, or cast the
 * binding found for an existing view. The subclass implements setGroupViewModel2 and the view
 * updates.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.PracticeItemViewModel;

public abstract class ItemGroupForChapterPractice2Binding extends ViewDataBinding {

  @NonNull
  public final TextView itemGroupCourseName;

  @NonNull
  public final ImageView itemGroupIco;

  /**
   * Group model read during rebinds; the getter returns it as stored, null before a set.
   */
  @Bindable
  protected PracticeItemViewModel mGroupViewModel2;

  protected ItemGroupForChapterPractice2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemGroupCourseName, ImageView itemGroupIco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupCourseName = itemGroupCourseName;
    this.itemGroupIco = itemGroupIco;
  }

  public abstract void setGroupViewModel2(@Nullable PracticeItemViewModel GroupViewModel2);

  @Nullable
  public PracticeItemViewModel getGroupViewModel2() {
    return mGroupViewModel2;
  }

  @NonNull
  public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; root may be null, and then no parent layout
    // params apply.
    return ViewDataBinding.<ItemGroupForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupForChapterPractice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, for callers that place the row themselves.
    return ViewDataBinding.<ItemGroupForChapterPractice2Binding>inflateInternal(inflater, R.layout.item_group_for_chapter_practice2, null, false, component);
  }

  public static ItemGroupForChapterPractice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupForChapterPractice2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view by the item_group_for_chapter_practice2 id and narrows it to
    // this type.
    return (ItemGroupForChapterPractice2Binding)bind(component, view, R.layout.item_group_for_chapter_practice2);
  }
}
