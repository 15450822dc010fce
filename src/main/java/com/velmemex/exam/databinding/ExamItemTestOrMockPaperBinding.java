/*
 * Declares the binding type for the test-or-mock paper list item: four public text views supplied
 * by a subclass, the bindable view model, and static factories that inflate or bind the
 * exam_item_test_or_mock_paper layout. A concrete subclass implements setTestOrMockItemViewModel
 * and keeps the views updated.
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
import com.velmemex.exam.viewModel.TestOrMockPaperItemViewModel;

public abstract class ExamItemTestOrMockPaperBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemHadTestedCount;

  @NonNull
  public final TextView itemMaxScore;

  @NonNull
  public final TextView itemPaperName;

  @NonNull
  public final TextView itemPaperYear;

  /**
   * Read by getTestOrMockItemViewModel; the subclass setter assigns it and schedules the rebind.
   */
  @Bindable
  protected TestOrMockPaperItemViewModel mTestOrMockItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already found and are only stored here.
   */
  protected ExamItemTestOrMockPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemHadTestedCount, TextView itemMaxScore, TextView itemPaperName,
      TextView itemPaperYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHadTestedCount = itemHadTestedCount;
    this.itemMaxScore = itemMaxScore;
    this.itemPaperName = itemPaperName;
    this.itemPaperYear = itemPaperYear;
  }

  public abstract void setTestOrMockItemViewModel(@Nullable TestOrMockPaperItemViewModel testOrMockItemViewModel);

  @Nullable
  public TestOrMockPaperItemViewModel getTestOrMockItemViewModel() {
    return mTestOrMockItemViewModel;
  }

  /**
   * Uses the default binding component; the overloads that take a component explicitly are
   * deprecated.
   */
  @NonNull
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it, attaching the view
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ExamItemTestOrMockPaperBinding>inflateInternal(inflater, R.layout.exam_item_test_or_mock_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemTestOrMockPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the item.
    return ViewDataBinding.<ExamItemTestOrMockPaperBinding>inflateInternal(inflater, R.layout.exam_item_test_or_mock_paper, null, false, component);
  }

  @NonNull
  public static ExamItemTestOrMockPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemTestOrMockPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must come from exam_item_test_or_mock_paper for the
    // cast to hold.
    return (ExamItemTestOrMockPaperBinding)bind(component, view, R.layout.exam_item_test_or_mock_paper);
  }
}
