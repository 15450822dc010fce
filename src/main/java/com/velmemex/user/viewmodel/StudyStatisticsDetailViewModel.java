/*
 * Loads per-course statistics for one class and exposes them as a bindable list of row view
 * models. The caller stores the class id with intData and then calls getCourseStatistics, which
 * posts that id with the stored user token. On success it rebuilds getList with one
 * StudyStatDetailAdapterViewModel per course, each drawn through studyDetailBinding with
 * item_section_statistics. courseVisible starts true and is switched to false when the reply holds
 * no courses.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.bean.CourseStatisticsBean;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StudyStatisticsDetailViewModel extends BaseViewModel {
    //请求的classId
    private int classId;

    //是否显示课程列表（无数据时为false）
    public ObservableBoolean courseVisible = new ObservableBoolean(true);
    //数据列表
    public ObservableList<ItemViewModel> getList = new ObservableArrayList<>();
    //条目注入
    public ItemBinding<ItemViewModel> studyDetailBinding = ItemBinding.of(BR.studyDetailViewModel,R.layout.item_section_statistics);

    public StudyStatisticsDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Call this before getCourseStatistics; until then classId keeps its default of 0, and 0 is
     * what would be sent as the class id.
     */
    public void intData(int classId) {
        this.classId = classId;
    }

    /**
     * 获取课程统计数据
     */
    public void getCourseStatistics(){
        // The loading dialog is dismissed when the request ends, whether it succeeds or fails.
        showLoadingDialog();
        SubmitUserSelectClassRequest submitUserSelectClassRequest = new SubmitUserSelectClassRequest();
        submitUserSelectClassRequest.setToken(SPUtils.getInstance().getString("UserToken"));
        // Sends the id stored by intData; the token is read from the shared-preferences key
        // UserToken.
        submitUserSelectClassRequest.setClassId(classId);
        RetrofitClient.getInstance().create(ApiMineService.class).GetCourseStatistics(submitUserSelectClassRequest)
            .compose(RxUtils.schedulersTransformer())
            .doFinally(() -> dismissLoadingDialog())
            .subscribe(new BaseObserver<CourseStatisticsBean>(null) {
                @Override
                public void onSuccess(CourseStatisticsBean courseStatisticsBean) {
                    // A null body adds nothing and leaves both the list and the visibility flag as
                    // they were.
                    if (null != courseStatisticsBean) {
                        // Clearing first makes a repeat call replace the rows instead of appending
                        // a second copy.
                        getList.clear();
                        for (CourseStatisticsBean.CourseListBean recommendListDTO : courseStatisticsBean.getCourseList()) {
                            getList.add(new StudyStatDetailAdapterViewModel(StudyStatisticsDetailViewModel.this,recommendListDTO));
                        }
                        // Only the empty case touches the flag; a later non-empty reply does not
                        // set it back to true.
                        if (getList.size() == 0) {
                            courseVisible.set(false);
                        }
                        dismissLoadingDialog();
                    }
                }
            });
    }

}
