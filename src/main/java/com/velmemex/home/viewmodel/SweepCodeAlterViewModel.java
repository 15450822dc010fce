/*
 * Backs the confirmation dialog for a scanned check-in. On confirm it builds a sign-in request
 * from the user token, the course ids in classInfo and the location in gaoDeEntity, and posts it
 * through HomeApiService. On success it opens the result screen with the returned code type and
 * message, then closes the scan screen and itself. classInfo and gaoDeEntity must be set before
 * submitSign runs, and gaoDeEntity starts null. info, alertDialogTitle, tipsVisible and tips are
 * display state only.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.GaoDeEntity;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.activity.SweepCodeActivity;
import com.velmemex.home.activity.SweepCodeResultActivity;
import com.velmemex.home.entity.SweepCodeClassInfo;
import com.velmemex.home.request.SubmitSignRequest;
import com.velmemex.home.response.SweepCodeSubmitResponse;
import com.velmemex.home.service.HomeApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SweepCodeAlterViewModel extends BaseViewModel {


    /**
     * Bindable copy for the layout; submitSign reads classInfo rather than this field, so both
     * must be set if they are meant to match.
     */
    public ObservableField<SweepCodeClassInfo> info = new ObservableField<>();
    public SweepCodeClassInfo classInfo = new SweepCodeClassInfo();//签到所需的课程信息
    /**
     * Starts null; submitSign reads latitude and longitude from it, so it has to be assigned
     * before the user confirms.
     */
    public GaoDeEntity gaoDeEntity;
    public ObservableField<String> alertDialogTitle = new ObservableField<>();//对话框标题

    public ObservableBoolean tipsVisible = new ObservableBoolean(false);//提示是否显示
    public ObservableField<String> tips = new ObservableField<>("");

    public SweepCodeAlterViewModel(Application application) {
        super(application);
    }

    public BindingCommand closeDialog = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //点击确定签到，上传服务器
    public BindingCommand submitSign = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The token comes from the stored user info and the three ids come from classInfo, so
            // the request reflects whatever was assigned when the user tapped.
            SubmitSignRequest request = new SubmitSignRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setClassId(classInfo.getClassId());//班级id
            request.setCourseId(classInfo.getCourseId());//课程id
            request.setSectionId(classInfo.getCourseSectionId());//课程小节id
            request.setLatitude(gaoDeEntity.getLatitude());
            request.setLongitude(gaoDeEntity.getLongitude());
            RetrofitClient
                    .getInstance()
                    .create(HomeApiService.class)
                    .submitSign(request)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribe(new BaseObserver<SweepCodeSubmitResponse>(SweepCodeAlterViewModel.this) {
                        @Override
                        public void onSuccess(SweepCodeSubmitResponse response) {
                            dismissLoadingDialog();
                            Bundle bundle = new Bundle();
                            // The keys codeType and fileMsg must match the keys that
                            // SweepCodeResultActivity reads from its extras.
                            bundle.putInt("codeType",response.getCodeType());
                            bundle.putString("fileMsg",response.getMessage());
                            startActivity(SweepCodeResultActivity.class,bundle);
                            // The result screen is started before the scan screen is finished by
                            // class, and this dialog's own screen closes last, so the scanner is
                            // not left behind the result.
                            AppManager.getAppManager().finishActivity(SweepCodeActivity.class);
                            finish();
                        }
                    });
        }
    });
}
