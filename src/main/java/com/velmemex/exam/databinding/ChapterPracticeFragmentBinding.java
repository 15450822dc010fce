/*
 * Abstract binding for the chapter_practice_fragment layout. It holds final references to a title
 * view, a SmartRefreshLayout and a RecyclerView, plus the bound ChapterPracticeViewModel. Static
 * inflate and bind factories create or attach instances: the overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * inflateInternal or bind. Storing the model and scheduling a rebind is left to the abstract
 * setter's implementation.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ChapterPracticeViewModel;

public abstract class ChapterPracticeFragmentBinding extends ViewDataBinding {

  @NonNull
  public final CustomTitleView customTitle;

  @NonNull
  public final SmartRefreshLayout fragmentTestOrMockRefreshLayout;

  @NonNull
  public final RecyclerView moreCourseRecycler;

  /**
   * Bindable so that setting it notifies listeners; it stays null until the setter runs, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected ChapterPracticeViewModel mChapterPracticeViewModel;

  protected ChapterPracticeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleView customTitle,
      SmartRefreshLayout fragmentTestOrMockRefreshLayout, RecyclerView moreCourseRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.fragmentTestOrMockRefreshLayout = fragmentTestOrMockRefreshLayout;
    this.moreCourseRecycler = moreCourseRecycler;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating the views right
   * away.
   */
  public abstract void setChapterPracticeViewModel(@Nullable ChapterPracticeViewModel chapterPracticeViewModel);

  @Nullable
  public ChapterPracticeViewModel getChapterPracticeViewModel() {
    return mChapterPracticeViewModel;
  }

  @NonNull
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<ChapterPracticeFragmentBinding>inflateInternal(inflater, R.layout.chapter_practice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment return a detached view with no parent layout params.
    return ViewDataBinding.<ChapterPracticeFragmentBinding>inflateInternal(inflater, R.layout.chapter_practice_fragment, null, false, component);
  }

  public static ChapterPracticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterPracticeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from chapter_practice_fragment; the layout id lets bind
    // build the matching binding for it.
    return (ChapterPracticeFragmentBinding)bind(component, view, R.layout.chapter_practice_fragment);
  }
}
