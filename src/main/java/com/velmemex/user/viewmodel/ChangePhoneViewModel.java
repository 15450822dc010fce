/*
 * Handles changing the bound phone number with an SMS code step and a 60-second resend countdown.
 * codeCommand checks the number, requests a code and starts the countdown. mHandler drives the
 * countdown, ticking once a second through mTime and relabeling codeCountDown. sureCommand checks
 * the number and the code, then submits a ChangeUserInfoRequest; on success the new number is
 * broadcast and stored, and the page closes. SendErrorMessage resets the countdown on most errors.
 * mTime equal to COUNT serves as the marker that no countdown is running.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.request.GetVerificationCodeRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangePhoneViewModel extends BaseViewModel implements BaseObserver.ErrorMessageListener {
    /**
     * 一分钟
     */
    private static final int COUNT = 60;
    /**
     * Seconds left in the countdown. It equals COUNT only when no countdown is running, and
     * codeCommand relies on that.
     */
    private int mTime = COUNT;
    /**
     * 定时器标记
     */
    private static final int MESSAGE_COUNT_DOWN = 1;
    private Context mContext;

    public ChangePhoneViewModel(Application application, Context context) {
        super(application);
        this.mContext = context;
        // Sets the initial button label, so the context must already be usable when the
        // constructor runs.
        codeCountDown.set(context.getString(R.string.get_verification_code));
    }

    /**
     * Set true only after a code request succeeds. It lets sureCommand choose between asking the
     * user to fetch a code and asking them to type it.
     */
    private boolean isCoded;

    /**
     * 电话
     */
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * 验证码
     */
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> codeCountDown = new ObservableField<>("");

    /**
     * Each tick shows the current mTime, schedules the next tick after 1000 ms and then
     * decrements. Trace: the first tick shows 60 and the 60th shows 1, leaving mTime at 0. The
     * 61st tick then restores the resend label, resets mTime to 60 and clears pending ticks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_COUNT_DOWN:
                    if (mTime > 0) {
                        codeCountDown.set(mTime + "秒后重新获取");
                        //通过sendEmptyMessageDelayed()方法可以再一次发布这个消息事件
                        sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
                        mTime--;
                    } else {
                        codeCountDown.set(mContext.getString(R.string.get_verification_code_again));
                        mTime = COUNT;
                        removeMessages(MESSAGE_COUNT_DOWN);
                    }
                    break;
            }
        }
    };
    //获取验证码
    public BindingCommand codeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String phones = phone.get();
            if (phones != null) {
                // Spaces are stripped, so a number typed with spaces is checked and sent without
                // them.
                phones = phones.replaceAll(" ", "");
            }
            if (StringUtils.isEmpty(phones)) {
                ToastUtils.showShort(R.string.phone_can_not_null);
                return;
            }
            if (!RegexUtils.isMobileSimple(phones)) {
                ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
                return;
            }
            // While a countdown is running, mTime is below COUNT, so repeated taps send no
            // request.
            if (mTime == COUNT) {
                getVerificationCode();
                // The countdown starts without waiting for the request's result; SendErrorMessage
                // undoes it on most failures.
                mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT_DOWN, 1000);
            }
        }
    });
    /**
     * 确定
     */
    public BindingCommand sureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String phones = phone.get();
            if (phones != null) {
                phones = phones.replaceAll(" ", "");
            }
            if (StringUtils.isEmpty(phones)) {
                ToastUtils.showShort(R.string.phone_can_not_null);
                return;
            }

            if (!RegexUtils.isMobileSimple(phones)) {
                ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
                return;
            }

            //判断是否已填写验证码
            if (TextUtils.isEmpty(code.get())) {
                // With an empty code field, isCoded picks which toast appears.
                if(!isCoded){
                    ToastUtils.showShort(R.string.please_get_the_verification_code);
                    return;
                }
                ToastUtils.showShort(R.string.please_enter_the_verification_code);
                return;
            }
            // Passes the space-stripped number, so the value submitted, broadcast and stored is
            // the same string.
            showSubmitDialog(phones);
        }
    });

    public BindingCommand deletePhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });

    private void showSubmitDialog(String phones) {
        // The request carries the token, the literal "4" and the number. The code is attached
        // separately through setCodeContent.
        ChangeUserInfoRequest request = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "4", phones);
        request.setCodeContent(code.get());
        RetrofitClient.getInstance().create(ApiMineService.class).
                ChangeUserInfo(request).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).
                compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver(ChangePhoneViewModel.this) {
                                                                       @Override
                                                                       public void onSuccess(Object o) {
                                                                           // The callback captures the space-stripped number,
                                                                           // not the raw field text.
                                                                           Messenger.getDefault().send(phones, "user_phone_change_refresh");
                                                                           UserInfoUtils.setPhone(phones);
                                                                           ToastUtils.showShort(R.string.mine_change_phone_success);
                                                                           finish();
                                                                       }
                                                                   }
                );
    }

    private void getVerificationCode() {
        // Repeats codeCommand's checks so that this method rejects bad input by itself.
        String phones = phone.get();
        if (phones != null) {
            phones = phones.replaceAll(" ", "");
        }
        if (StringUtils.isEmpty(phones)) {
            ToastUtils.showShort(R.string.phone_can_not_null);
            return;
        }

        if (!RegexUtils.isMobileSimple(phones)) {
            ToastUtils.showShort(R.string.please_enter_the_correct_cell_phone_number);
            return;
        }

        GetVerificationCodeRequest request = new GetVerificationCodeRequest(phones, "1", 11);
        RetrofitClient.getInstance().create(ApiMineService.class).GetVerificationCode(request).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver(ChangePhoneViewModel.this) {
            @Override
            public void onSuccess(Object o) {
                // isCoded changes only here, so a failed send keeps sureCommand asking the user to
                // fetch a code.
                isCoded=true;
                ToastUtils.showShort(R.string.verification_code_has_send);
            }
        });
    }

    @Override
    public void SendErrorMessage(int errorMessage, String errorString) {
        // Any error code except 20007 restores the resend label, resets mTime and drops pending
        // ticks. This reopens the mTime == COUNT gate in codeCommand, so the user can ask for a
        // new code at once.
        if (errorMessage != 20007) {
            codeCountDown.set(mContext.getString(R.string.get_verification_code_again));
            mTime = COUNT;
            mHandler.removeMessages(MESSAGE_COUNT_DOWN);
        }
    }
}
