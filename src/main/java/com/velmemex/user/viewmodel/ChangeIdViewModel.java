/*
 * Lets the user edit and submit their ID card number through data binding. The constructor seeds
 * cardNo from UserInfoUtils and attaches a callback that caps the field at 18 characters by
 * rolling back to the last accepted text, which is kept in value. changeIdCommand runs checkCode
 * first and only then posts a ChangeUserInfoRequest. On success it broadcasts the new number over
 * Messenger, stores it through UserInfoUtils and closes the page. clearIdCommand empties the
 * field, and the length callback accepts the empty text as the new value.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.IDCardValidate;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.ChangeUserInfoRequest;
import com.velmemex.user.service.ApiMineService;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChangeIdViewModel extends BaseViewModel {
    /**
     * Context used to build the MaterialDialog and to resolve its button colors.
     */
    private Context mContext;
    /**
     * 身份证号码
     */
    public ObservableField<String> cardNo = new ObservableField<>("");

    public ChangeIdViewModel(Application application,Context mContext) {
        super(application);
        this.mContext=mContext;
        // value must hold the starting text before the callback is attached, because the rollback
        // in the callback restores whatever value holds.
        value= UserInfoUtils.getCardNo();
        cardNo.set(value);
        cardNo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Setting cardNo inside its own callback fires the callback again, but the
                // restored text is at most 18 characters, so the second pass lands in the else
                // branch. Example: typing a 19th character restores the previous 18-character text
                // and shows the toast.
                if (Objects.requireNonNull(cardNo.get()).length()>18){
                    cardNo.set(value);
                    ToastUtils.showShort("身份证号码不能超过18位");
                }else {
                    value=cardNo.get();
                }
            }
        });
    }
    /**
     * Last cardNo text of at most 18 characters, used as the rollback target for the length check.
     */
    private String value;
    //修改
    public BindingCommand changeIdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Stops before any network call when the number is empty or is rejected by
            // IDCardValidate.
            if (!checkCode()) {
                return;
            }
            // The request carries the session token, the literal "6" and the current field text.
            ChangeUserInfoRequest request = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "6", cardNo.get());
            RetrofitClient.getInstance().create(ApiMineService.class).
                    ChangeUserInfo(request).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).
                    compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver(ChangeIdViewModel.this) {
                @Override
                public void onSuccess(Object o) {
                    ToastUtils.showShort(R.string.mine_update_card_no_success);
                    // Broadcast under the token user_cardno_change_refresh so registered receivers
                    // can show the new number before this page closes.
                    Messenger.getDefault().send(cardNo.get(), "user_cardno_change_refresh");
                    UserInfoUtils.setCardNo(cardNo.get());
                   finish();
                }
            });
        }
    });

    //清空
    public BindingCommand clearIdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            cardNo.set("");
        }
    });

    private boolean checkCode() {
        String codeStr = cardNo.get();
        // Empty input is rejected first, so validate_effective is never called on an empty string
        // here.
        if (StringUtils.isEmpty(codeStr)) {
            ToastUtils.showShort("身份证号不能为空");
            return false;
        }
        if (codeStr.endsWith("X")) {
            cardNo.set(codeStr.replace("X", "x"));
        }
        // validate_effective is treated as returning the input itself when it passes and a message
        // otherwise. It is called a second time to get that message for the toast.
        if (!IDCardValidate.validate_effective(codeStr, false).equals(codeStr)) {
            ToastUtils.showShort(IDCardValidate.validate_effective(codeStr, false));
            return false;
        }
        return true;
    }

    private void showSubmitDialog() {
        new MaterialDialog.Builder(mContext)
                .title(com.velmemex.res.R.string.mine_update_code_tip)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.global_sure)
                .negativeColor(mContext.getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .negativeText(com.velmemex.res.R.string.global_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Same request and success handling as changeIdCommand, but it runs only
                        // after the user confirms in the dialog, and it also calls dismissDialog
                        // before closing.
                        ChangeUserInfoRequest request = new ChangeUserInfoRequest(UserInfoUtils.getToken(), "6", cardNo.get());
                        RetrofitClient.getInstance().create(ApiMineService.class).
                                ChangeUserInfo(request).compose(RxUtils.bindToLifecycle(getLifecycleProvider())).
                                compose(RxUtils.schedulersTransformer()).subscribe(new BaseObserver(ChangeIdViewModel.this) {
                            @Override
                            public void onSuccess(Object o) {
                                dismissDialog();
                                ToastUtils.showShort(R.string.mine_update_card_no_success);
                                Messenger.getDefault().send(cardNo.get(), "user_cardno_change_refresh");
                                UserInfoUtils.setCardNo(cardNo.get());
                                finish();
                            }
                        });
                    }
                })
                .build().show();
    }


}
