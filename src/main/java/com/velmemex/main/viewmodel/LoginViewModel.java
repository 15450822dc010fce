/*
 * Runs a phone-and-password login screen: bound fields hold the input, while click listeners and
 * binding commands clear fields, toggle password visibility, open password reset or start a login.
 * toLogin validates the input, sends an MD5 digest of the password through Retrofit bound to the
 * screen lifecycle, and on success stores user data and playback defaults, broadcasts a refresh
 * message, posts a push alias through a Handler, navigates to the index route and closes the
 * screen. mApplication, set in the constructor, supplies the context for both the handler and the
 * download manager.
 */
package com.velmemex.main.viewmodel;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.activity.ResetPasswordActivity;
import com.velmemex.main.request.LoginRequest;
import com.velmemex.main.service.ApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel {

    private static final int MSG_SET_ALIAS = 1001;

    /**
     * The no-argument Handler attaches to the Looper of the thread that builds this view model, so
     * aliases are set on that thread after the current message finishes.
     */
    private final Handler setAliasHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_SET_ALIAS:
                    // msg.obj must be a non-null Integer, as posted by jPushSetAlias; the same id
                    // serves as the sequence number and, as text, as the alias.
                    JPushInterface.setAlias(mApplication.getApplicationContext(), (Integer) msg.obj,msg.obj.toString());
                    break;
            }
        }
    };

    public UIChangeObservable uc = new UIChangeObservable();

    private Application mApplication;
    //电话号码
    public ObservableField<String> phone = new ObservableField<>("");
    //密码
    public ObservableField<String> passWord = new ObservableField<>("");
    //忘记密码
    public View.OnClickListener forgetPassWord = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(ResetPasswordActivity.class);
        }
    };

    //登录
    public View.OnClickListener login = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toLogin();
        }
    };

    //清除手机号
    public BindingCommand deletePhoneCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });


    //清除密码
    public BindingCommand deleteCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            passWord.set("");
        }
    });

    //切换密码是否可见
    public BindingCommand deletePassCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag the view observes to show or hide the password, starting from hidden
            // (false).
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });

    /**
     * 登录请求
     */
    private void toLogin() {
        // Spaces are stripped before any check, so "138 0013 8000" is validated and sent as
        // "13800138000".
        String mPhone = phone.get().replaceAll(" ", "");
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return;
        }
        // Each failed check shows one toast and returns, so no request is made until all three
        // pass.
        if (!RegexUtils.isMobileSimple(mPhone)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return;
        }
        if (TextUtils.isEmpty(passWord.get())) {
            ToastUtils.showShort(R.string.password_number_can_not_be_empty);
            return;
        }
        // Only this MD5 digest goes into the request; the typed password stays in passWord.
        String mPassword = EncryptUtils.encryptMD5ToString(passWord.get());

        // Build.ID, the platform build identifier, fills the request's device field.
        String imei = Build.ID;

        com.velmemex.main.request.LoginRequest request = new com.velmemex.main.request.LoginRequest(mPhone, mPassword, imei, UserInfoUtils.getVerName(getApplication()));
        request.setApplicationId(BuildConfigHelper.getApplicationId());
        request.setCustomized(BuildConfigHelper.getIsCustomized());

        // bindToLifecycle drops the subscription when the view's lifecycle ends, so onSuccess
        // cannot run on a destroyed screen; schedulersTransformer sets the threads for the call
        // and callback.
        RetrofitClient.getInstance().create(ApiService.class)
                .Login(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoBean>(this) {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        UserInfoUtils.saveUserInfo(userInfoBean);

                        //保存加密后的密码及原始密码的摘要
                        UserInfoUtils.savePassword(mPassword);
                        UserInfoUtils.saveOriPassword(passWord.get());

                        //登录成功设置为视频播放模式
                        UserInfoUtils.setUserVideoPlayMode(true);

                        //登录成功设置播放倍速
                        UserInfoUtils.saveUserPlaySpeed(1.0f);

                        //通知用户中心页面刷新
                        Messenger.getDefault().sendNoMsg("token_userviewmodel_refresh");

                        //设置极光推送别名
                        jPushSetAlias(userInfoBean.getUserId());

                        //跳转至主页
                        ARouter.getInstance().build("/main/Index").navigation();

                        //重置下载队列
                        DownloadService.getDownloadManager(mApplication.getApplicationContext()).resetDownloadList();
                        // Navigation is issued first, then this login screen is closed.
                        finish();
                    }
                });

    }

    /**
     * Inner class holding view-state flags, kept separate from the input fields.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
    }

    public LoginViewModel(Application application) {
        super(application);
        // Field initializers run before this line, but the handler and the success callback read
        // mApplication only later, by which time it is set.
        mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void jPushSetAlias(Integer userId) {
        // userId becomes msg.obj, so the alias is applied asynchronously by handleMessage rather
        // than inside the network callback.
        Message message = setAliasHandler.obtainMessage(MSG_SET_ALIAS, userId);
        setAliasHandler.sendMessage(message);
    }

}
