/*
 * Backs the main shell screen. It keeps the top-bar class list in step with the server, copies
 * per-institution settings into UserInfoUtils, and logs in again without user input when asked.
 * The constructor registers two Messenger subscriptions. On an institution change, classes and
 * settings are reloaded and isChangeTrainingId is set; getClassList's success handler reads and
 * clears that flag to decide whether the home page must refresh. A continue-login signal calls
 * reLogin. When the user has no valid class, showAlertDialog forces a full logout to the login
 * page.
 */
package com.velmemex.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.bean.InstitutionSettingBean;
import com.velmemex.base.bean.TopBarClassEntity;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.request.GetInstitutionSettingRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.viewModel.TopBarViewModel;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;
import com.velmemex.res.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends TopBarViewModel {

    public ObservableInt visible = new ObservableInt(View.VISIBLE);

    /**
     * Only the institution-change subscription sets this flag. It is cleared once a later
     * class-list success reaches the valid-class branch and posts REFRESH_HOME_VIEW.
     */
    private boolean isChangeTrainingId = false;
   //显示顶部分割线
    public ObservableBoolean showDivider = new ObservableBoolean(false);

    public MainViewModel(Application application) {
        super(application);
        Messenger.getDefault().register(this, "user_school_change_refresh", String.class, new BindingConsumer<String>(){
            @Override
            public void call(String trainingId) {
                getClassList();
                requestSchoolConfig();
                // The flag is set after both requests have started; it is read only inside
                // getClassList's asynchronous success handler.
                isChangeTrainingId = true;
            }
        });

        // This signal carries no payload; every signal starts a new login request.
        Messenger.getDefault().register(this, "continue_login_key",new BindingAction(){
            @Override
            public void call() {
                reLogin();
            }
        });
    }

    public void getClassList() {

        // The token and institution id come straight from SPUtils; the institution id is 0 when
        // none is stored.
        BaseRequest request = new BaseRequest();
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setTrainingId(SPUtils.getInstance().getInt("institution_id",0));

        RetrofitClient.getInstance().create(MineBaseService.class)
                .GetClassListByUserId(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new BaseObserver<TopBarClassEntity>(MainViewModel.this) {
                    @Override
                    public void onSuccess(TopBarClassEntity topBarEntity) {
                        // An empty class list means the user has no class, so the blocking dialog
                        // is shown and the stored class list is cleared.
                        if(topBarEntity.getUserClassList().size() == 0){
                            showAlertDialog();
                            UserInfoUtils.setClassList(null);
                        }else {
                            //获取已选班级id
                            int selectClassId = UserClassInfoUtils.getUserSelectClassId();

                            List<Integer> classIdList = new ArrayList<>();
                            for (ClassInfoBean classInfo:topBarEntity.getUserClassList()) {
                                classIdList.add(classInfo.getClassId());
                            }

                            //已选班级不在班级列表中
                            if(selectClassId != 0 && !classIdList.contains(selectClassId)) {
                                showAlertDialog();
                                saveSelectClassId(topBarEntity.getUserClassList().get(0));
                                className.set(topBarEntity.getUserClassList().get(0).getClassName());
                                UserInfoUtils.setClassList(null);
                            }else{
                                // The id list is stored only in this branch; both failure branches
                                // store null.
                                UserInfoUtils.setClassList(classIdList);
                                //班级列表显示
                                initTopBar(topBarEntity.getUserClassList(),topBarEntity.getUserSelectClassId());
                                //仅在切换培训机构后通知首页刷新
                                if(isChangeTrainingId){
                                    isChangeTrainingId = false;
                                    //通知首页刷新切换培训机构数据
                                    Messenger.getDefault().sendNoMsg("REFRESH_HOME_VIEW");
                                }
                                //刷新最近学习列表
                                Messenger.getDefault().sendNoMsg("fresh_recent_study");
                            }

                        }
                    }
                });

    }

    private void showAlertDialog(){
        dismissDialog();
        // dismissDialog runs first, and the alert is then built on whichever activity AppManager
        // reports as current.
        Activity activity = AppManager.getAppManager().currentActivity();

        new MaterialDialog.Builder(activity)
                .cancelable(false)//是否可以点击取消
                .autoDismiss(true)//点击后是否自动消失
                .title(com.velmemex.main.R.string.dialog_title_remind)
                .titleGravity(GravityEnum.CENTER)
                .content(com.velmemex.main.R.string.class_is_invalid)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(com.velmemex.res.R.string.global_sure)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // Logout runs in this order: clear the token, finish all activities, reset
                        // the push alias to 0 and empty text, clear the cache, then open the login
                        // page. The captured activity is still used as a Context after
                        // finishAllActivity.
                        UserInfoUtils.setToken(null);
                        AppManager.getAppManager().finishAllActivity();
                        JPushInterface.setAlias(activity,0,"");
                        DataCleanManager.clearAllCache(activity.getApplicationContext());
                        ARouter.getInstance().build("/main/Login").navigation();
                    }
                })
                .build()
                .show();
    }


    /**
     * 重新登录
     */
    private void reLogin() {

        // The stored phone and password value are sent as they are; nothing is hashed here, unlike
        // in LoginViewModel.toLogin.
        String mPassword = UserInfoUtils.getPassword();
        String mPhone = UserInfoUtils.getPhone();

        String imei = Build.ID;

        com.velmemex.main.request.LoginRequest request = new com.velmemex.main.request.LoginRequest(mPhone, mPassword, imei, UserInfoUtils.getVerName(getApplication()));
        request.setApplicationId(BuildConfigHelper.getApplicationId());
        request.setCustomized(BuildConfigHelper.getIsCustomized());

        // There is no bindToLifecycle here, so the request and both handlers run regardless of the
        // view's lifecycle.
        RetrofitClient.getInstance().create(ApiService.class)
                .Login(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // When isMsg is true, the user info is stored, the push alias is
                        // registered again, and views are told to refresh through
                        // RELOGIN_FRESH_VIEW_KEY.
                        if (response.isMsg()) {
                            UserInfoUtils.saveUserInfo((UserInfoBean) response.getInfo());
                            // The alias is built from the "userId" value in SPUtils, not from the
                            // response object; for example, 42 gives alias "42".
                            int userId = SPUtils.getInstance().getInt("userId");
                            JPushInterface.setAlias(getApplication().getApplicationContext(), userId,Integer.toString(userId));
                            ToastUtils.showShort(com.velmemex.main.R.string.login_success);
                            Messenger.getDefault().sendNoMsg("RELOGIN_FRESH_VIEW_KEY");
                        } else {
                            ToastUtils.showShort(response.getMessage());
                            UserInfoUtils.setToken(null);
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance().build("/main/Login").navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShortSafe(com.velmemex.main.R.string.please_check_u_network);
                        UserInfoUtils.setToken(null);
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                    }
                });
    }

    /**
     * 获取机构配置
     */
    public void requestSchoolConfig(){

        KLog.e("获取机构配置");

        // The request is keyed by the institution id from UserInfoUtils, while getClassList reads
        // "institution_id" from SPUtils directly.
        GetInstitutionSettingRequest request = new GetInstitutionSettingRequest(UserInfoUtils.getTrainingInstitutionId());

        RetrofitClient.getInstance().create(ApiService.class)
                .GetInstitutionSetting(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<InstitutionSettingBean>>() {

                    @Override
                    public void accept(BaseResponse<InstitutionSettingBean> response) throws Exception {
                        // The loading dialog is dismissed on success, on a rejected response and
                        // on error alike.
                        dismissLoadingDialog();
                        if(response.isMsg()){
                            // Each setting is copied into UserInfoUtils. When isMsg is false
                            // nothing is stored, and the previous settings stay in effect.
                            UserInfoUtils.setRemoveRepeatByIsFinished(response.getInfo().isRemoveRepeatByIsFinished());
                            //是否显示下载视频权限
                            UserInfoUtils.setShowDownloadVideoMode(response.getInfo().isDownloadVideo());
                            //进度显示样式
                            UserInfoUtils.setProgressStyle(response.getInfo().getProgressStyle());


                            //是否显示音频模式
                            UserInfoUtils.setShowAudioMode(response.getInfo().isShowAudio());
                            UserInfoUtils.setCourseStyle( response.getInfo().getCourseStyle());
                            // The course style is both stored and broadcast on
                            // "user_course_style_refresh", so views that are already open can
                            // react to it.
                            Messenger.getDefault().send(response.getInfo().getCourseStyle(),"user_course_style_refresh");

                            //没有显示音频模式则视频模式自动切换为视频播放模式
                            if(!response.getInfo().isShowAudio()){
                                UserInfoUtils.setUserVideoPlayMode(true);
                            }

                            UserInfoUtils.setWatchInOrderMode(response.getInfo().getWatchInOrderFinish());
                        }
                    }
                }, throwable -> {
                    // Errors are dropped after the loading dialog is dismissed; stored settings
                    // are unchanged.
                    dismissLoadingDialog();
                });
    }
}
