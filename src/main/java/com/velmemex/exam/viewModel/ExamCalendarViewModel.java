/*
 * Loads the exam calendar for the current training institution into one of two bound lists.
 * requestType is sent with the request and chooses the list: 1 fills relatedToMeCalendar, and any
 * other value fills allCalendar. Both lists share one item binding. initData clears and refills
 * only the chosen list, so the other keeps its earlier rows. requestType is read again when the
 * response arrives, so the rows go to whichever list matches its value at that moment.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.entity.ExamCalendarEntity;
import com.velmemex.exam.request.ExamCalendarListRequest;
import com.velmemex.exam.response.ExamCalendarListResponse;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExamCalendarViewModel extends BaseViewModel {
    /**
     * Starts at 1, so a first initData without changing it loads the "related to me" list.
     */
    public ObservableInt requestType = new ObservableInt(1);
    public ObservableArrayList<ExamCalendarItemViewModel> relatedToMeCalendar = new ObservableArrayList<>();
    public ObservableArrayList<ExamCalendarItemViewModel> allCalendar = new ObservableArrayList<>();
    /**
     * BR here comes from bindingcollectionadapter2, so the row layout must declare a variable
     * named itemVm.
     */
    public ItemBinding<ExamCalendarItemViewModel> itemBinding = ItemBinding.of(BR.itemVm, R.layout.item_exam_calendar_layout);
    /**
     * Reflects only the most recent response, whichever list it filled.
     */
    public ObservableBoolean noDataVisible = new ObservableBoolean(false);


    public ExamCalendarViewModel(@NonNull Application application) {
        super(application);
    }


    public void initData() {
        ExamCalendarListRequest request = new ExamCalendarListRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingInstitutionId(UserInfoUtils.getCurrentTrainingId());
        request.setType(requestType.get());
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getExamCalendarList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ExamCalendarListResponse>(this) {
                    @Override
                    public void onSuccess(ExamCalendarListResponse response) {
                        // Only the target list is cleared; switching requestType and reloading
                        // leaves the other tab's rows in place.
                        if (requestType.get() == 1) {
                            relatedToMeCalendar.clear();
                        } else {
                            allCalendar.clear();
                        }
                        //数据加载
                        for (ExamCalendarEntity entity : response.getTestList()) {
                            ExamCalendarItemViewModel item = new ExamCalendarItemViewModel(ExamCalendarViewModel.this, entity);
                            if (requestType.get() == 1) {
                                relatedToMeCalendar.add(item);
                            } else {
                                allCalendar.add(item);
                            }
                        }

                        // An empty test list shows the no-data view even if the other list still
                        // has rows.
                        if (response.getTestList().size() == 0) {
                            noDataVisible.set(true);
                        } else {
                            noDataVisible.set(false);
                        }
                    }
                });
    }
}
