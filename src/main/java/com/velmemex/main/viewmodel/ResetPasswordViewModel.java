/*
 * Drives the password-reset screen. The user requests a verification code for a phone number,
 * enters it with the new password twice, and submits the password as an MD5 hash. A Handler ticks
 * once a second to show the resend countdown in codeCountDown; mTime and any pending
 * MESSAGE_COUNT_DOWN message together decide whether another code request is allowed. Property
 * callbacks cap both password fields at 18 characters and show or hide the phone clear button.
 * SendErrorMessage, the ErrorMessageListener implementation, stops the countdown on most errors so
 * a new code can be requested at once.
 */
package com.velmemex.main.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.EncryptUtils;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.main.R;
import com.velmemex.main.request.GetVerificationCodeRequest;
import com.velmemex.main.request.ResetPassWordRequest;
import com.velmemex.main.service.ApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ResetPasswordViewModel extends BaseViewModel implements BaseObserver.ErrorMessageListener {

    //计时总时长
    private static final int COUNT = 60;
    //handler发送message的常量
    private static final int MESSAGE_COUNT_DOWN = 1;
    private Application mApplication;
    //新密码、确认密码最近一次的有效值
    private String newValue = "";
    private String confirmValue = "";
    //验证码倒计时
    public ObservableField<String> codeCountDown = new ObservableField<>("");
    //获取验证码是否完成
    private boolean isGetCode;

    /**
     * Seconds left in the countdown. Each tick decrements it, and it returns to COUNT when the
     * countdown ends or is stopped.
     */
    private int mTime = 60;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_COUNT_DOWN) {
                // Trace: the first tick shows "60秒后重新获取" and sets mTime to 59. The tick at mTime 1
                // shows 1 and sets it to 0. The next tick restores the again-label and resets
                // mTime to 60, so one run lasts about 61 seconds.
                if(mTime>0){
                    codeCountDown.set(mTime + "秒后重新获取");
                    sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
                    mTime--;
                }else{
                    codeCountDown.set(mApplication.getString(R.string.get_verification_code_again));
                    mTime = COUNT;
                    // Removing any queued tick makes hasMessages report idle, so getCode accepts
                    // the next tap.
                    removeMessages(MESSAGE_COUNT_DOWN);
                }
            }
        }
    };

    //电话
    public ObservableField<String> phone = new ObservableField<>("");
    //验证码
    public ObservableField<String> code = new ObservableField<>("");
    //新密码
    public ObservableField<String> newPassword = new ObservableField<>("");
    //确认密码
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    /**
     * Starts INVISIBLE to match the empty phone field.
     */
    public ObservableInt isClearShow = new ObservableInt(View.INVISIBLE);

    //清除手机号
    public BindingCommand clearPhoneOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });

    //清除新密码
    public BindingCommand clearNewCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            newPassword.set("");
        }
    });

    //清除确认密码
    public BindingCommand clearSureCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            confirmPassword.set("");
        }
    });




    public ResetPasswordViewModel(Application application) {
        super(application);
        mApplication = application;
        //设置获取验证码显示
        codeCountDown.set(application.getString(R.string.get_verification_code));
        //手机号不为空时显示清除按钮
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The clear button shows whenever the phone field has any text, even spaces only.
                if(phone.get().length() > 0){
                    isClearShow.set(View.VISIBLE);
                }else{
                    isClearShow.set(View.INVISIBLE);
                }
            }
        });


        //密码超过18位时恢复为上一次的值
        newPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (newPassword == null)
                    return;
                // Setting the old value fires this callback again. That value is at most 18
                // characters long, so it is simply stored again and the recursion stops. For
                // example, pasting 20 characters leaves the previous value in place.
                if (newPassword.get().length() > 18) {
                    newPassword.set(newValue);
                } else {
                    newValue = newPassword.get();
                }
            }
        });

        confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The same 18-character cap applies to the confirm field, which keeps its own last
                // accepted value.
                if (confirmPassword.get().length() > 18) {
                    confirmPassword.set(confirmValue);
                } else {
                    confirmValue = confirmPassword.get();
                }
            }
        });

    }

    //获取验证码
    public View.OnClickListener getCode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps are ignored while a countdown runs. mTime is below COUNT after the first tick,
            // and during the first second after a tap the queued tick blocks through hasMessages.
            if (mTime != COUNT || mHandler.hasMessages(MESSAGE_COUNT_DOWN)) return;
            getVerificationCode();
        }
    };
    //获取验证码请求
    private void getVerificationCode() {
        String mPhone = phone.get().replaceAll(" ", "");
        if (StringUtils.isEmpty(mPhone)) {
            ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
            return;
        }
        if (!RegexUtils.isMobileSimple(mPhone)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return;
        }
        // The countdown starts before the request is sent, so it keeps running after a failed
        // request unless SendErrorMessage stops it.
        mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
        GetVerificationCodeRequest request = new GetVerificationCodeRequest(mPhone, "0", 11);
        RetrofitClient.getInstance().create(ApiService.class)
                .GetVerificationCode(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object data) {
                        isGetCode = true;
                        ToastUtils.showShort(R.string.verification_code_has_send);
                    }
                });
    }


    //提交
    public View.OnClickListener submit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in order: empty phone, phone format, empty code, code requested, empty
            // new password, empty confirm, strength of the new password, then matching passwords.
            // Each failure shows a toast and returns.
            String mPhone = phone.get().replaceAll(" ", "");
            String mCode = code.get();
            String mPassword = newPassword.get();
            String mSure = confirmPassword.get();
            if (StringUtils.isEmpty(mPhone)) {
                ToastUtils.showShort(R.string.phone_number_can_not_be_empty);
                return;
            }
            if (!RegexUtils.isMobileSimple(mPhone)) {
                ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
                return;
            }
            if (StringUtils.isEmpty(mCode)) {
                ToastUtils.showShort(R.string.please_enter_the_verification_code);
                return;
            }
            if (!isGetCode) {
                ToastUtils.showShort(R.string.please_get_the_verification_code);
                return;
            }
            if (StringUtils.isEmpty(mPassword)) {
                ToastUtils.showShort(R.string.please_enter_a_new_password);
                return;
            }
            if (StringUtils.isEmpty(mSure)) {
                ToastUtils.showShort(R.string.please_enter_a_sure_password);
                return;
            }
            if(!RegexUtils.isHighPassword(newPassword.get())){
                ToastUtils.showShort(R.string.mine_change_password_error);
                return;
            }
            if (!mPassword.equals(mSure)) {
                ToastUtils.showShort(R.string.entered_passwords_differ);
                return;
            }

            // The passwords are compared as plain text first; only the new password is then
            // hashed, and the code is sent as typed.
            mPassword = EncryptUtils.encryptMD5ToString(mPassword);
            submitChangePwd(mPhone,mPassword,mCode);
        }
    };

    private void submitChangePwd(String mPhone, String mPassword, String mCode) {
        ResetPassWordRequest resetPassWordRequest = new ResetPassWordRequest(mPhone, mPassword, mCode);
        // Like the code request, this one is tied to the view lifecycle and passes this view model
        // to BaseObserver.
        RetrofitClient.getInstance().create(ApiService.class)
                .UpdatePassword(resetPassWordRequest)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver(this) {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort(R.string.reset_password_success);
                        //重置密码后模式为需要重新登录状态
                        UserInfoUtils.setToken(null);
                        // The screen closes only after the success toast and the token reset.
                        finish();
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void SendErrorMessage(int errorCode, String errorMessage) {
        // Any error code other than 20007 restores the again-label, resets mTime to COUNT and
        // drops queued ticks, so a new code can be requested at once; code 20007 leaves a running
        // countdown alone. Both requests pass this view model to BaseObserver, so a failed submit
        // can also reset a countdown.
        if (errorCode != 20007) {
            codeCountDown.set(mApplication.getString(R.string.get_verification_code_again));
            mTime = COUNT;
            mHandler.removeMessages(MESSAGE_COUNT_DOWN);
        }
    }
}
