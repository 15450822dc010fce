/*
 * The header item of an evaluation list. The constructor copies the course name, good rate and
 * evaluation count as given into observable fields for the layout to bind.
 */
package com.velmemex.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class EvaluationTitleItemViewModel extends MultiItemViewModel {

    /**
     * Strings are stored as passed; no formatting is applied here.
     */
    public ObservableField<String> courseName= new ObservableField<>("");

    public ObservableField<String> goodRate= new ObservableField<>("");

    public ObservableField<String> evaluationCount= new ObservableField<>("");

    public EvaluationTitleItemViewModel(@NonNull BaseViewModel viewModel,String courseName, String goodRate, String evaluationCount) {
        super(viewModel);
        this.courseName.set(courseName);
        this.goodRate.set(goodRate);
        this.evaluationCount.set(evaluationCount);
    }
}
