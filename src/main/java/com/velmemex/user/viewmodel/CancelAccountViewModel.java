/*
 * Drives account deletion. The bound command first requires the agreement checkbox, then shows a
 * confirmation dialog with the masked phone number. Confirming posts a CancelAccountRequest; on
 * success the code clears stored user data, the push alias and the cache, closes every activity
 * and opens the splash route. cancelAccountSuccess records that outcome, and a later run of the
 * same command then only restarts at the splash screen.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.res.R;
import com.velmemex.user.request.CancelAccountRequest;
import com.velmemex.user.service.ApiMineService;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CancelAccountViewModel extends BaseViewModel {

    /**
     * Bound to the agreement checkbox; while it is false the command shows a toast and goes no
     * further.
     */
    public ObservableBoolean checkBoxStatus = new ObservableBoolean(false);

    /**
     * Set only after a successful cancellation; it switches the command from requesting to
     * restarting.
     */
    public ObservableBoolean cancelAccountSuccess = new ObservableBoolean(false);

    public CancelAccountViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand cancelAccountCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (cancelAccountSuccess.get()) {
                // Messenger.reset also drops every subscriber, so the closed screens receive no
                // further messages.
                AppManager.getAppManager().finishAllActivity();
                // 清除Messenger中所有订阅者
                Messenger.reset();
                ARouter.getInstance().build("/app/Splash").navigation();
            } else {
                if (!checkBoxStatus.get()) {
                    ToastUtils.showLong(getApplication().getString(R.string.cancel_account_checkbox_toast));
                } else {
                    // 是否手机号和手机号码长度符合要求
                    if (!UserInfoUtils.getPhone().isEmpty() && UserInfoUtils.getPhone().length() == 11) {
                        // Masks the middle four digits: "12345678901" becomes "123****8901". A
                        // phone that is empty or not exactly 11 characters long produces no dialog
                        // and no message.
                        String formatPhoneNumber = UserInfoUtils.getPhone().substring(0, 3) + "****" + UserInfoUtils.getPhone().substring(7);
                        /** 弹框确认注销 */
                        MaterialDialogUtils.getInstance(getApplication())
                                .showCancelAccountDialog(formatPhoneNumber, new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        ToastUtils.showShort("确认注销");
                                        // The request is sent only from the confirm button; the
                                        // other button just shows a toast.
                                        requestCancelAccount();
                                    }
                                }, new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        ToastUtils.showShort("取消注销");
                                    }
                                });
                    }
                }
            }
        }
    });

    /**
     * 请求注销账号
     */
    private void requestCancelAccount() {
        // ApplicationId is the app's package name, and the institution id comes from stored user
        // info.
        CancelAccountRequest request = new CancelAccountRequest(
                UserInfoUtils.getToken(), UserInfoUtils.getTrainingInstitutionId(),
                getApplication().getPackageName()
        );
        // bindToLifecycle ties the call to this view model's lifecycle provider, and errors go to
        // BaseObserver's own handling.
        RetrofitClient.getInstance()
                .create(ApiMineService.class)
                .cancelAccount(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object response) {
                        // The token is cleared first; then the class list, training ids, share
                        // logo and selected class are reset to empty or 0.
                        UserInfoUtils.setToken(null);
                        //清空用户信息
                        UserInfoUtils.setClassList(new ArrayList<>());
                        UserInfoUtils.setCurrentTrainingId(0);
                        UserInfoUtils.setTrainingInstitutionId(0);
                        UserInfoUtils.setShareLogoURL("");
                        UserClassInfoUtils.saveUserSelectClassId(0);
                        UserClassInfoUtils.saveUserSelectName("");
                        // Sequence 0 with an empty alias clears the JPush alias tied to this user.
                        JPushInterface.setAlias(getApplication(), 0, "");//清空推送别名
                        // 清除所有缓存
                        DataCleanManager.clearAllCache(getApplication().getApplicationContext());
                        // 清除页面后跳转到闪屏页
                        AppManager.getAppManager().finishAllActivity();
                        // Activities are finished before the navigation, so the newly opened
                        // splash screen is the only one left.
                        ARouter.getInstance().build("/app/Splash").navigation();
                        // Set last; from here on, running the command again only restarts from the
                        // splash screen.
                        cancelAccountSuccess.set(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates, so after a failure cancelAccountSuccess stays false and
                        // the user can try again.
                        super.onError(e);
                    }
                });
    }
}
