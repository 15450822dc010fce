/*
 * Wraps one ExamCalendarEntity in an observable field so an exam calendar row can bind to it under
 * its parent ExamCalendarViewModel.
 */
package com.velmemex.exam.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.exam.entity.ExamCalendarEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ExamCalendarItemViewModel extends ItemViewModel<ExamCalendarViewModel> {
    public ObservableField<ExamCalendarEntity> entity = new ObservableField<>();

    public ExamCalendarItemViewModel(@NonNull ExamCalendarViewModel viewModel, ExamCalendarEntity result) {
        super(viewModel);
        entity.set(result);
    }
}
