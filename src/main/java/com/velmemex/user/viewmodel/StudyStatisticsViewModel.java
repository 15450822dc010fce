/*
 * Backs the study statistics screen with two independent requests. intData fetches the user's own
 * summary for the class id saved under select_class_Id and publishes it through studyResponse for
 * binding. getClassStatistics fetches per-class statistics for the current training id and
 * rebuilds getList with one StudyStatisticsAdapterViewModel per class, each bound to
 * item_course_statistics through studyStatisticsBinding. courseVisible drops to false when that
 * list comes back empty. The two calls share no state and can run in either order.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.ClassStatisticsBean;
import com.velmemex.user.bean.MyStatisticsStudyResponse;
import com.velmemex.user.request.MyStudyStatisticsRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StudyStatisticsViewModel extends BaseViewModel {


    /**
     * Holds the latest summary reply; it starts null and stays null until intData succeeds.
     */
    public ObservableField<MyStatisticsStudyResponse> studyResponse = new ObservableField<>();
    //是否显示课程列表（无数据时为false）
    public ObservableBoolean courseVisible = new ObservableBoolean(true);
    //数据列表
    public ObservableList<ItemViewModel> getList = new ObservableArrayList<>();
    //条目注入
    public ItemBinding<ItemViewModel> studyStatisticsBinding = ItemBinding.of(BR.courseViewModel, R.layout.item_course_statistics);

    public StudyStatisticsViewModel(Application application) {
        super(application);

    }

    public void intData() {
        MyStudyStatisticsRequest request = new MyStudyStatisticsRequest();
        request.setToken(UserInfoUtils.getToken());
        // Falls back to -1 when no class has been saved, and that -1 is then sent as the class id.
        request.setClassId(SPUtils.getInstance().getInt("select_class_Id",-1));
        // Tied to the view's lifecycle through getLifecycleProvider, and BaseObserver receives
        // this view model, whereas getClassStatistics passes null and adds no lifecycle binding.
        RetrofitClient.getInstance().create(ApiMineService.class)
            .GetMyStudyStatistics(request)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .subscribe(new BaseObserver<MyStatisticsStudyResponse>(this) {
                @Override
                public void onSuccess(MyStatisticsStudyResponse myStatisticsStudyResponse) {
                    studyResponse.set(myStatisticsStudyResponse);
                }
            });
    }



    /**
     * 获取班级统计数据
     */
    public void getClassStatistics() {
        showLoadingDialog();
        BaseRequest request = new BaseRequest();
        request.setToken(UserInfoUtils.getToken());
        // Keyed by the current training id, not by the saved class id that intData sends.
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(ApiMineService.class).GetClassStatistics(request)
            .compose(RxUtils.schedulersTransformer())
            .doFinally(() -> dismissLoadingDialog())
            .subscribe(new BaseObserver<ClassStatisticsBean>(null) {
                @Override
                public void onSuccess(ClassStatisticsBean classStatisticsBean) {
                    if (null != classStatisticsBean) {
                        // The list is cleared before refilling so repeated loads do not duplicate
                        // rows. The loading dialog is also dismissed when the call ends, whether
                        // it succeeds or fails.
                        getList.clear();
                        for (ClassStatisticsBean.ClassListBean recommendListDTO : classStatisticsBean.getClassList()) {
                            getList.add(new StudyStatisticsAdapterViewModel(StudyStatisticsViewModel.this,recommendListDTO));
                        }
                        // Only an empty reply changes the flag; a later non-empty reply leaves it
                        // false once it has been set.
                        if (getList.size() == 0) {
                            courseVisible.set(false);
                        }
                        dismissLoadingDialog();
                    }
                }
            });
    }

}
