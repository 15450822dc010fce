/*
 * A view model for a change-password form. It binds old, new and confirmation password fields, and
 * a change callback on each field keeps a matching visibility flag in step with whether that field
 * has text. The new-password callback also caps the input at 18 characters. The submit command
 * runs its checks in a fixed order and shows a toast for the first one that fails. It then sends
 * MD5 hashes of the old and new passwords with the stored token, and on success it clears the
 * session and restarts at the splash route.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.DataCleanManager;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.ChangePasswordRequest;
import com.velmemex.user.service.ApiMineService;

import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePasswordViewModel extends BaseViewModel {
    /**
     * 旧密码
     */
    public ObservableField<String> oldPassword = new ObservableField<>("");
    /**
     * 新密码
     */
    public ObservableField<String> newPassword = new ObservableField<>("");
    /**
     * 确认密码
     */
    public ObservableField<String> surePassword = new ObservableField<>("");

    /**
     * Each flag is kept true exactly while its matching field holds at least one character, via
     * the callbacks registered in the constructor.
     */
    public ObservableBoolean oldVisible = new ObservableBoolean(false);
    public ObservableBoolean newVisible = new ObservableBoolean(false);
    public ObservableBoolean sureVisible = new ObservableBoolean(false);
    /**
     * Used only in the success handler, for the push alias reset and the cache clearing.
     */
    private Context mContext;

    public ChangePasswordViewModel(Application application, Context context) {
        super(application);
        this.mContext = context;
        oldPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                oldVisible.set(setVisible(oldPassword.get()));
            }
        });

        newPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                newVisible.set(setVisible(newPassword.get()));
                // A change that makes the text longer than 18 characters is undone by restoring
                // the last accepted text. For example, typing a 19th character reverts the field
                // to the previous 18-character text, and that set fires this callback again with
                // length 18, which stores it in value.
                if (Objects.requireNonNull(newPassword.get()).length()>18){
                    newPassword.set(value);
                }else {
                    value=newPassword.get();
                }

            }
        });

        surePassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                sureVisible.set(setVisible(surePassword.get()));
            }
        });

    }

    /**
     * Returns true for any non-null, non-empty string, so an empty field gives false.
     */
    private boolean setVisible(String password) {
        return password != null && password.length() > 0;
    }

    /**
     * Holds the last new-password text of at most 18 characters. The field initializer sets it to
     * empty before the constructor registers the callback.
     */
    private String value = "";
    //提交
    public BindingCommand sureCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(oldPassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_input_old_tip);
                return;
            }

            // The old password is checked locally by comparing its MD5 hash with the hash that
            // UserInfoUtils returns, before any request is made.
            if (!Objects.equals(EncryptUtils.encryptMD5ToString(oldPassword.get()), UserInfoUtils.getPassword())) {
                ToastUtils.showShort(R.string.mine_change_password_input_old_error);
                return;
            }

            if (TextUtils.isEmpty(newPassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_input_new_tip);
                return;
            }

            // Strength is decided entirely by RegexUtils.isHighPassword; a failure stops
            // submission here.
            if (!RegexUtils.isHighPassword(newPassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_error);
                return;
            }

            // This check comes after the emptiness and strength checks, so it only runs on a
            // non-empty, accepted new password.
            if (TextUtils.equals(newPassword.get(), oldPassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_same);
                return;
            }

            if (TextUtils.isEmpty(surePassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_input_sure_tip);
                return;
            }

            if (!TextUtils.equals(newPassword.get(), surePassword.get())) {
                ToastUtils.showShort(R.string.mine_change_password_diff_tip);
                return;
            }

            // Only MD5 hashes of the passwords go into the request, together with the current
            // token.
            ChangePasswordRequest request = new ChangePasswordRequest(UserInfoUtils.getToken(), EncryptUtils.encryptMD5ToString(oldPassword.get()),
                    EncryptUtils.encryptMD5ToString(newPassword.get()));
            // Binding to the lifecycle provider ties the subscription to the view's lifecycle, and
            // the schedulers transformer sets the threads the call runs and reports on.
            RetrofitClient.getInstance().create(ApiMineService.class).ChangePassword(request)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(ChangePasswordViewModel.this) {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtils.showShort(R.string.mine_change_password_success_login);
                            // The token is cleared first, then the push alias is reset with
                            // sequence 0 and an empty alias, then caches are cleared, and only
                            // after every activity is finished does the app open the splash route.
                            UserInfoUtils.setToken(null);
                            JPushInterface.setAlias(mContext, 0, "");
                            DataCleanManager.clearAllCache(mContext.getApplicationContext());
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance().build("/app/Splash").navigation();
                        }
                    });
        }
    });

    //清空旧密码
    public BindingCommand clearOldPassCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Setting an empty string fires the field's callback, which turns oldVisible off.
            oldPassword.set("");
        }
    });
    //清空新密码
    public BindingCommand clearNewPassCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clearing also fires the length callback, which sets value to empty, so the next
            // over-long input reverts to an empty field.
            newPassword.set("");
        }
    });
    //清空确认密码
    public BindingCommand clearSurePassCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            surePassword.set("");
        }
    });
}
