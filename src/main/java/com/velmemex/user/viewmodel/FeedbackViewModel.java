/*
 * Backs a feedback form. A two-way bound text field drives a live "count/100" label, and the
 * submit command sends the text with the stored token and phone number. The form closes after the
 * server accepts it.
 */
package com.velmemex.user.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.R;
import com.velmemex.user.request.FeedbackRequest;
import com.velmemex.user.service.ApiMineService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FeedbackViewModel extends BaseViewModel {
    public ObservableField<String> feedback = new ObservableField<>("");
    public ObservableField<String> textSize = new ObservableField<>("");
    public FeedbackViewModel(Application application) {
        super(application);
        // Starts the counter at zero before any text is entered.
        textSize.set("0/100");
        feedback.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every change to feedback; typing "hello" gives "5/100". The count is
                // plain String length, and no limit is enforced in this code.
                textSize.set(feedback.get().length() + "/100");
            }
        });
    }
    public BindingCommand submitFeedbackCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Empty text (null or "") only shows a tip toast; no request is sent.
            if (TextUtils.isEmpty(feedback.get())) {
                ToastUtils.showShort(R.string.mine_feedback_tip);
                return;
            }
            // The token and phone come from UserInfoUtils at submit time, not from the form.
            FeedbackRequest request = new FeedbackRequest(UserInfoUtils.getToken(), UserInfoUtils.getPhone(), feedback.get());
            RetrofitClient.getInstance().create(ApiMineService.class)
                    .PostFeedback(request)
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver(FeedbackViewModel.this) {
                        @Override
                        public void onSuccess(Object data) {
                            // Hides the loading dialog before the success toast and finish.
                            dismissDialog();
                            ToastUtils.showShort(R.string.mine_feedback_success);
                            finish();
                        }
                    });
        }
    });


}
