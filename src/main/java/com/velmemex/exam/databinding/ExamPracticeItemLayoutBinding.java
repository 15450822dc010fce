/*
 * Declares the binding for one practice-item row: it holds the row's course-name and method-name
 * text views and the ExamBankPracticeItemViewModel bound to them. Its static factories either
 * inflate exam_practice_item_layout or wrap a view that is already inflated. The model setter is
 * abstract, so the subclass decides how a new model turns into view updates.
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
import com.velmemex.exam.viewModel.ExamBankPracticeItemViewModel;

public abstract class ExamPracticeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView examPracticeItemCourseName;

  @NonNull
  public final TextView examPracticeItemMethodName;

  @Bindable
  protected ExamBankPracticeItemViewModel mPracticeItemModel;

  /**
   * The subclass passes in views it has already found in the inflated tree. _localFieldCount is
   * the number of observable fields it will register listeners for.
   */
  protected ExamPracticeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView examPracticeItemCourseName, TextView examPracticeItemMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examPracticeItemCourseName = examPracticeItemCourseName;
    this.examPracticeItemMethodName = examPracticeItemMethodName;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind. Null is accepted, and
   * the row's texts then end up empty.
   */
  public abstract void setPracticeItemModel(@Nullable ExamBankPracticeItemViewModel practiceItemModel);

  @Nullable
  public ExamBankPracticeItemViewModel getPracticeItemModel() {
    return mPracticeItemModel;
  }

  @NonNull
  public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root's layout params
    // size the row but the row is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamPracticeItemLayoutBinding>inflateInternal(inflater, R.layout.exam_practice_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params of the row's root are not applied until the row
    // is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamPracticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExamPracticeItemLayoutBinding>inflateInternal(inflater, R.layout.exam_practice_item_layout, null, false, component);
  }

  public static ExamPracticeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamPracticeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from exam_practice_item_layout instead of creating new views.
    // The cast assumes that layout's binding is of this type.
    return (ExamPracticeItemLayoutBinding)bind(component, view, R.layout.exam_practice_item_layout);
  }
}
