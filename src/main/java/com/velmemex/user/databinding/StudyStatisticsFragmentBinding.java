/*
 * Declares the typed view fields and the view-model slot for the study statistics layout, plus the
 * static ways to inflate or bind it. Each view is kept in a final field that the constructor sets
 * once. They are a refresh container and recycler view, a round head image, a no-data panel, and
 * three groups of value text, unit text and image named for time, question and correct rate. Every
 * inflate and bind overload passes R.layout.study_statistics_fragment to the base class, which
 * builds the binding for that layout. Overloads without a component use the default binding
 * component.
 */
package com.velmemex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmemex.user.R;
import com.velmemex.user.viewmodel.StudyStatisticsViewModel;

import org.kymjs.kjframe.widget.RoundImageView;

public abstract class StudyStatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout courseFresh;

  @NonNull
  public final RecyclerView courseRecycleView;

  @NonNull
  public final RoundImageView head;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final TextView statisticsStudyCorrectRate;

  @NonNull
  public final ImageView statisticsStudyCorrectRateLi;

  @NonNull
  public final TextView statisticsStudyCorrectRateUnit;

  @NonNull
  public final TextView statisticsStudyQuestion;

  @NonNull
  public final ImageView statisticsStudyQuestionLi;

  @NonNull
  public final TextView statisticsStudyQuestionUnit;

  @NonNull
  public final TextView statisticsStudyTime;

  @NonNull
  public final ImageView statisticsStudyTimeLi;

  @NonNull
  public final TextView statisticsStudyTimeUnit;

  /**
   * Stays null until a model is passed to setStatisticsViewModel, and getStatisticsViewModel
   * returns it unchanged.
   */
  @Bindable
  protected StudyStatisticsViewModel mStatisticsViewModel;

  protected StudyStatisticsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout courseFresh, RecyclerView courseRecycleView,
      RoundImageView head, LinearLayout noDataView, TextView statisticsStudyCorrectRate,
      ImageView statisticsStudyCorrectRateLi, TextView statisticsStudyCorrectRateUnit,
      TextView statisticsStudyQuestion, ImageView statisticsStudyQuestionLi,
      TextView statisticsStudyQuestionUnit, TextView statisticsStudyTime,
      ImageView statisticsStudyTimeLi, TextView statisticsStudyTimeUnit) {
    // Views arrive in the order the parameters list them. Several share the TextView or ImageView
    // type, so a subclass that passes them out of order still compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseFresh = courseFresh;
    this.courseRecycleView = courseRecycleView;
    this.head = head;
    this.noDataView = noDataView;
    this.statisticsStudyCorrectRate = statisticsStudyCorrectRate;
    this.statisticsStudyCorrectRateLi = statisticsStudyCorrectRateLi;
    this.statisticsStudyCorrectRateUnit = statisticsStudyCorrectRateUnit;
    this.statisticsStudyQuestion = statisticsStudyQuestion;
    this.statisticsStudyQuestionLi = statisticsStudyQuestionLi;
    this.statisticsStudyQuestionUnit = statisticsStudyQuestionUnit;
    this.statisticsStudyTime = statisticsStudyTime;
    this.statisticsStudyTimeLi = statisticsStudyTimeLi;
    this.statisticsStudyTimeUnit = statisticsStudyTimeUnit;
  }

  /**
   * Only the subclass knows which views depend on the model, so it alone implements this setter.
   */
  public abstract void setStatisticsViewModel(@Nullable StudyStatisticsViewModel statisticsViewModel);

  @Nullable
  public StudyStatisticsViewModel getStatisticsViewModel() {
    return mStatisticsViewModel;
  }

  @NonNull
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form attaches according to attachToRoot and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters, as LayoutInflater
    // does.
    return ViewDataBinding.<StudyStatisticsFragmentBinding>inflateInternal(inflater, R.layout.study_statistics_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyStatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<StudyStatisticsFragmentBinding>inflateInternal(inflater, R.layout.study_statistics_fragment, null, false, component);
  }

  public static StudyStatisticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyStatisticsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast holds when the view is the
    // root of study_statistics_fragment.
    return (StudyStatisticsFragmentBinding)bind(component, view, R.layout.study_statistics_fragment);
  }
}
