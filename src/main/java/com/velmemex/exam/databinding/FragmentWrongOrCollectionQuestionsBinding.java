package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.base.view.CustomTitleView;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.WrongOrCollectionQuestionsViewModel;

/**
 * Binding for fragment_wrong_or_collection_questions: title, refresh layout, tabs and a pager
 * driven by the bound view model.
 */
public abstract class FragmentWrongOrCollectionQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView fragmentWrongOrCollectionQuesTitle;

  @NonNull
  public final SmartRefreshLayout fragmentWrongQuesRefreshView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected WrongOrCollectionQuestionsViewModel mWrongOrCollectionQuestionsViewModel;

  /**
   * The argument order here is the contract the subclass follows when it casts slots of its
   * bindings array.
   */
  protected FragmentWrongOrCollectionQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleView fragmentWrongOrCollectionQuesTitle,
      SmartRefreshLayout fragmentWrongQuesRefreshView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWrongOrCollectionQuesTitle = fragmentWrongOrCollectionQuesTitle;
    this.fragmentWrongQuesRefreshView = fragmentWrongQuesRefreshView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass marks the model dirty and requests a rebind, so a new model reaches the title and
   * pager on the next frame.
   */
  public abstract void setWrongOrCollectionQuestionsViewModel(
      @Nullable WrongOrCollectionQuestionsViewModel wrongOrCollectionQuestionsViewModel);

  @Nullable
  public WrongOrCollectionQuestionsViewModel getWrongOrCollectionQuestionsViewModel() {
    return mWrongOrCollectionQuestionsViewModel;
  }

  @NonNull
  public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object. It is not intended to be called from the app code.
   * @deprecated Use the overload without a component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wrong_or_collection_questions; its root must carry the data-binding layout
    // tag.
    return ViewDataBinding.<FragmentWrongOrCollectionQuestionsBinding>inflateInternal(inflater, R.layout.fragment_wrong_or_collection_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object. It is not intended to be called from the app code.
   * @deprecated Use the overload without a component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentWrongOrCollectionQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to a parent, so the caller is responsible for adding the returned root.
    return ViewDataBinding.<FragmentWrongOrCollectionQuestionsBinding>inflateInternal(inflater, R.layout.fragment_wrong_or_collection_questions, null, false, component);
  }

  public static FragmentWrongOrCollectionQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object. It is not intended to be called from the app code.
   * @deprecated Use the overload without a component argument.
   */
  @Deprecated
  public static FragmentWrongOrCollectionQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for views from this layout; a view from another layout gives a different binding
    // type and the cast fails.
    return (FragmentWrongOrCollectionQuestionsBinding)bind(component, view, R.layout.fragment_wrong_or_collection_questions);
  }
}
