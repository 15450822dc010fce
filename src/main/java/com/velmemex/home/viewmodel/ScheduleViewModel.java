/*
 * Holds bindable state for a schedule screen: the selected year, kept both as an int and as
 * display text, plus two lists of item view models, months bound through item_month_view and
 * courses through item_schedule_course_list. The class has no methods, so all of these fields are
 * filled from outside.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.home.BR;
import com.velmemex.home.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ScheduleViewModel extends BaseViewModel {

    /**
     * A plain int does not notify bindings, so the view only updates when year is set as well.
     */
    public int selectedYear;//选择的年份
    public ObservableField<String> year = new ObservableField<>();//年份

    public ObservableList<MonthViewItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<MonthViewItemViewModel> itemBinding = ItemBinding.of(BR.monthViewModel, R.layout.item_month_view);

    public ObservableArrayList<ScheduleCourseListViewModel> courseList = new ObservableArrayList<>();
    public ItemBinding<ScheduleCourseListViewModel> courseItemBinding = ItemBinding.of(BR.courseListViewModel, R.layout.item_schedule_course_list);

    public ScheduleViewModel(Application application) {
        super(application);
    }
}
