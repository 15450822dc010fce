/*
 * Backs the dialog for writing a course evaluation. A property callback keeps a "n/100" character
 * counter in step with the feedback text. The submit command rejects empty feedback and otherwise
 * sends the token, course id, star count and text to the server, closing the screen only after a
 * successful reply.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.request.EvaluationSubmitRequest;
import com.velmemex.live.service.LiveService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EvalutationDialogViewModel extends BaseViewModel {

    public ObservableField<String> feedback = new ObservableField<>("");

    /**
     * Display counter text, refreshed by the callback registered in the constructor; the 100 is
     * only shown, and no length limit is enforced here.
     */
    public ObservableField<String> textSize = new ObservableField<>("");

    /**
     * Rating sent with the submission. It defaults to 5 unless the view changes it.
     */
    public int stars = 5;

    /**
     * Must be assigned by the caller before submitting, otherwise the default 0 is sent.
     */
    public int mCourseId;

    public EvalutationDialogViewModel(@NonNull Application application) {
        super(application);
        textSize.set("" + 0 + "/100");
        feedback.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every feedback change; for example 12 typed characters show "12/100".
                textSize.set("" + feedback.get().length() + "/100");
            }
        });
    }

    //提交评价事件
    public BindingCommand submitEvaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Empty or null feedback only shows a toast and makes no request.
            if (TextUtils.isEmpty(feedback.get())) {
                ToastUtils.showShort("请输入意见内容");
            } else {
                EvaluationSubmitRequest request = new EvaluationSubmitRequest(UserInfoUtils.getToken(), mCourseId, stars, feedback.get());
                RetrofitClient.getInstance().create(LiveService.class)
                        .commitEvaluation(request)
                        .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(new BaseObserver(EvalutationDialogViewModel.this) {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtils.showShort("评价成功");
                                // Closing happens only in onSuccess, so the dialog stays open
                                // after a failed request.
                                finish();
                            }
                        });
            }
        }
    });

    //关闭
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
