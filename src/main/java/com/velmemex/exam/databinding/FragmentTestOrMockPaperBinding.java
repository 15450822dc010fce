/*
 * Binds the test-or-mock paper fragment layout to a TestOrMockPaperViewModel. It exposes the
 * CustomTitleView, the SmartRefreshLayout and the moreCourseRecycler RecyclerView as public
 * fields, and keeps the model in a bindable field. Static factories inflate
 * R.layout.fragment_test_or_mock_paper or attach to a view already inflated from it. The concrete
 * binding implements the setter and schedules the rebind, while the getter only returns the field.
 * Overloads without a component pass DataBindingUtil's default component.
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
import com.velmemex.exam.viewModel.TestOrMockPaperViewModel;

public abstract class FragmentTestOrMockPaperBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView customTitle;

  @NonNull
  public final SmartRefreshLayout fragmentTestOrMockRefreshLayout;

  @NonNull
  public final RecyclerView moreCourseRecycler;

  @Bindable
  protected TestOrMockPaperViewModel mPaperListViewModel;

  protected FragmentTestOrMockPaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleView customTitle,
      SmartRefreshLayout fragmentTestOrMockRefreshLayout, RecyclerView moreCourseRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitle = customTitle;
    this.fragmentTestOrMockRefreshLayout = fragmentTestOrMockRefreshLayout;
    this.moreCourseRecycler = moreCourseRecycler;
  }

  /**
   * Null is accepted; bound views then fall back to their default values.
   */
  public abstract void setPaperListViewModel(@Nullable TestOrMockPaperViewModel paperListViewModel);

  @Nullable
  public TestOrMockPaperViewModel getPaperListViewModel() {
    return mPaperListViewModel;
  }

  @NonNull
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params, and the caller attaches the
    // returned root.
    return ViewDataBinding.<FragmentTestOrMockPaperBinding>inflateInternal(inflater, R.layout.fragment_test_or_mock_paper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view takes no layout params from one.
    return ViewDataBinding.<FragmentTestOrMockPaperBinding>inflateInternal(inflater, R.layout.fragment_test_or_mock_paper, null, false, component);
  }

  public static FragmentTestOrMockPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestOrMockPaperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_test_or_mock_paper.
    return (FragmentTestOrMockPaperBinding)bind(component, view, R.layout.fragment_test_or_mock_paper);
  }
}
