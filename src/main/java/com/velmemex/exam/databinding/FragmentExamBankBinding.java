/*
 * Declares the binding for the exam bank screen. It exposes the screen's refresh layout, practice
 * RecyclerView and five icon ImageViews, holds the ExamBankViewModel as a bindable property, and
 * offers factories that inflate fragment_exam_bank or wrap an existing view. How the model is
 * applied to the views is left to the subclass through the abstract setter.
 */
package com.velmemex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.exam.R;
import com.velmemex.exam.viewModel.ExamBankViewModel;

public abstract class FragmentExamBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView examBankChapterIcon;

  @NonNull
  public final ImageView examBankCollectionIcon;

  @NonNull
  public final ImageView examBankMockExamIcon;

  @NonNull
  public final RecyclerView examBankPracticeList;

  @NonNull
  public final ImageView examBankRealExamIcon;

  @NonNull
  public final SmartRefreshLayout examBankRefreshLayout;

  @NonNull
  public final ImageView examBankWrongQuestionsIcon;

  @Bindable
  protected ExamBankViewModel mExamBankViewModel;

  /**
   * The subclass supplies the views in this fixed order after locating them in the inflated tree.
   * _localFieldCount sizes the table of observable fields it will watch.
   */
  protected FragmentExamBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView examBankChapterIcon, ImageView examBankCollectionIcon,
      ImageView examBankMockExamIcon, RecyclerView examBankPracticeList,
      ImageView examBankRealExamIcon, SmartRefreshLayout examBankRefreshLayout,
      ImageView examBankWrongQuestionsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examBankChapterIcon = examBankChapterIcon;
    this.examBankCollectionIcon = examBankCollectionIcon;
    this.examBankMockExamIcon = examBankMockExamIcon;
    this.examBankPracticeList = examBankPracticeList;
    this.examBankRealExamIcon = examBankRealExamIcon;
    this.examBankRefreshLayout = examBankRefreshLayout;
    this.examBankWrongQuestionsIcon = examBankWrongQuestionsIcon;
  }

  /**
   * The getter below returns whatever this stores, including null.
   */
  public abstract void setExamBankViewModel(@Nullable ExamBankViewModel examBankViewModel);

  @Nullable
  public ExamBankViewModel getExamBankViewModel() {
    return mExamBankViewModel;
  }

  @NonNull
  public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Pass attachToRoot as true only when root
    // should take the screen's root view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExamBankBinding>inflateInternal(inflater, R.layout.fragment_exam_bank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params of the screen's root are not applied until the
    // view is attached elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExamBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamBankBinding>inflateInternal(inflater, R.layout.fragment_exam_bank, null, false, component);
  }

  public static FragmentExamBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_exam_bank, so no new views are created. The cast
    // assumes that layout's binding is of this type.
    return (FragmentExamBankBinding)bind(component, view, R.layout.fragment_exam_bank);
  }
}
