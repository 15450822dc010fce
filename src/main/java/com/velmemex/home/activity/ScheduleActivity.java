/*
 * Shows a course calendar for the class id stored in SPUtils under "select_class_Id". Each month
 * change asks HomeApiService which days have courses and marks them on the CalendarView. Selecting
 * a day loads that day's courses into viewModel.courseList. A twelve-item month strip stays in
 * step with the calendar through currentPosition. Tapping a strip item scrolls the calendar, and
 * the calendar's onMonthChange then moves the highlight and reloads the marked days.
 */
package com.velmemex.home.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.ActivityScheduleBinding;
import com.velmemex.home.entity.ScheduleCourseList;
import com.velmemex.home.entity.ScheduleHasCourseList;
import com.velmemex.home.request.ScheduleGetCourseRequest;
import com.velmemex.home.request.ScheduleHasCoursesRequest;
import com.velmemex.home.response.ScheduleGetCourseResponse;
import com.velmemex.home.response.ScheduleHasCourseResponse;
import com.velmemex.home.service.HomeApiService;
import com.velmemex.home.viewmodel.MonthViewItemViewModel;
import com.velmemex.home.viewmodel.ScheduleCourseListViewModel;
import com.velmemex.home.viewmodel.ScheduleViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ScheduleActivity extends BaseActivity<ActivityScheduleBinding, ScheduleViewModel>
        implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, MonthViewItemViewModel.MonthSelectedListener {
    private CalendarView calendarView;
    /**
     * Zero-based index of the highlighted strip item; month m is at index m - 1.
     */
    private int currentPosition;
    /**
     * Month labels from R.array.month_string_array; index i stands for month i + 1, which is how
     * monthSelected turns a label back into a month.
     */
    private List<String> months;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule;
    }

    @Override
    public int initVariableId() {
        return BR.scheduleVM;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        calendarView = binding.calendarView;
        // Seeded with the current year, updated in onYearChange and used by monthSelected as the
        // year to scroll to.
        viewModel.selectedYear = calendarView.getCurYear();
        viewModel.year.set(String.valueOf(viewModel.selectedYear));

        // Marks course days for the current month directly, since this first load does not wait
        // for a month-change callback.
        getHasCourseDate(calendarView.getCurYear(), calendarView.getCurMonth());

        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay(), true);
        binding.currentDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToCurrent();
            }
        });

        // Builds the strip that onMonthChange later indexes through viewModel.items.
        setMonthView();

        // Selectable dates run from 1 January of the previous year to 31 December 2099.
        int minYear = calendarView.getCurYear() - 1;
        int maxYear = 2099;
        calendarView.setRange(minYear, 1, 1, maxYear, 12, 31);
        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .init();
    }

    /**
     * Keys each marker by the Calendar's toString, so a day returned twice gives a single entry.
     * Two equal Calendar objects are built per day, one for the key and one for the value.
     */
    private void setSchemeCalendar(int year, int month, ArrayList<Integer> days) {
        Map<String, Calendar> map = new HashMap<>();
        for (int day : days) {
            map.put(getSchemeCalendar(year, month, day).toString(),
                    getSchemeCalendar(year, month, day));
        }
        calendarView.setSchemeDate(map);
    }

    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    //已排课的日期
    private void getHasCourseDate(int calendarYear, int calendarMonth) {
        ScheduleHasCoursesRequest request = new ScheduleHasCoursesRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(SPUtils.getInstance().getInt("select_class_Id"));
        request.setYear(calendarYear);
        request.setMonth(calendarMonth);
        RetrofitClient.getInstance().create(HomeApiService.class).getHasCourseDate(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ScheduleHasCourseResponse>(viewModel) {

                    @Override
                    public void onSuccess(ScheduleHasCourseResponse response) {
                        ArrayList<Integer> schemeDay = new ArrayList<>();
                        for (ScheduleHasCourseList item : response.getDateList()) {
                            schemeDay.add(Integer.valueOf(item.getDate()));
                        }
                        setSchemeCalendar(calendarYear, calendarMonth, schemeDay);
                    }
                });
    }

    //某天下的排课列表
    private void getCourseList(Calendar selectCalendar) {
        ScheduleGetCourseRequest request = new ScheduleGetCourseRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(SPUtils.getInstance().getInt("select_class_Id"));
        // Parts are not zero-padded, so month 3, day 7 gives "Y-3-7".
        String date = String.format("%s-%s-%s",selectCalendar.getYear(),selectCalendar.getMonth(),selectCalendar.getDay());
        request.setDate(date);
        RetrofitClient.getInstance().create(HomeApiService.class).getCourseByDate(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ScheduleGetCourseResponse>(viewModel) {

                    @Override
                    public void onSuccess(ScheduleGetCourseResponse response) {
                        // Clearing first means each selection replaces the previous day's list,
                        // and an empty response leaves it empty.
                        viewModel.courseList.clear();
                        for (ScheduleCourseList item : response.getCourseList()) {
                            ScheduleCourseListViewModel viewModelCourse = new ScheduleCourseListViewModel(viewModel, item);
                            viewModel.courseList.add(viewModelCourse);
                        }
                    }
                });
    }

    private void setMonthView() {
        // getCurMonth is one-based, so for March the highlighted index is 2.
        currentPosition = calendarView.getCurMonth() - 1;
        months = Arrays.asList(Utils.getContext().getResources().getStringArray(R.array.month_string_array));
        for (int i = 0; i < months.size(); i++) {
            // Every item starts unselected; only the one at currentPosition is switched on below,
            // and each item reports taps back to monthSelected.
            MonthViewItemViewModel monthViewItemViewModel = new MonthViewItemViewModel(viewModel, false, months.get(i));
            monthViewItemViewModel.setSelectedListener(this);
            if (i == currentPosition) {
                //默认选中的月份
                monthViewItemViewModel.isSelect.set(true);
            }
            viewModel.items.add(monthViewItemViewModel);
        }
        binding.monthView.smoothScrollToPosition(currentPosition);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        viewModel.year.set(String.valueOf(calendar.getYear()));
        getCourseList(calendar);
    }

    @Override
    public void onYearChange(int year) {
        viewModel.year.set(String.valueOf(year));
        viewModel.selectedYear = year;
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Moves the highlight from the old index to month - 1 (month 12 gives index 11), scrolls
        // the strip there and reloads course days for that month.
        viewModel.items.get(currentPosition).isSelect.set(false);
        viewModel.items.get(month - 1).isSelect.set(true);
        currentPosition = month - 1;
        binding.monthView.smoothScrollToPosition(currentPosition);
        getHasCourseDate(year, month);
    }

    @Override
    public void monthSelected(String month) {
        // indexOf returns -1 for a label not in the list, and the guard below then ignores the
        // tap. Otherwise index 1 scrolls to month 2 of selectedYear, on today's day number.
        int monthInt = months.indexOf(month);
        int year = viewModel.selectedYear;
        int day = calendarView.getCurDay();
        if (monthInt >= 0) {
            calendarView.scrollToCalendar(year, monthInt + 1, day, true);
        }
    }
}
