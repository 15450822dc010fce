/*
 * Fetches the signature for an exam history record before an online exam screen goes on.
 * getSignature records the id, shows a loading dialog, and requests the signature. On success it
 * sets the signature field and stores the value in SPUtils under "ExamOnlineSignature". On failure
 * it closes the foreground activity and shows a network toast. The dialog is dismissed on both
 * paths.
 */
package com.velmemex.exam.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.exam.R;
import com.velmemex.exam.request.SignatureRequest;
import com.velmemex.exam.service.ExamBankService;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExaminationViewModel extends BaseViewModel {
    public ObservableField<String> url = new ObservableField<>();           //播放地址
    /**
     * Set by getSignature to the id of the last requested history record.
     */
    public int historyId = 0;
    public ObservableField<String> signature = new ObservableField<>("");      //返回签名的值
    public boolean isStartRecord = false;   //是否开始录制
    public boolean isRecord = false;        //是否录制过

    public ExaminationViewModel(@NonNull Application application) {
        super(application);
    }

    public void getSignature(int history) {
        this.historyId = history;
        showLoadingDialog();
        SignatureRequest request = new SignatureRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setHistoryId(history);
        RetrofitClient.getInstance().create(ExamBankService.class)
                .getSignature(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(sinatureEntityBaseResponse -> {
                    signature.set(sinatureEntityBaseResponse.getInfo().getSignature());
                    // Persisted as well, so the value outlives this view model under that key.
                    SPUtils.getInstance().put("ExamOnlineSignature", sinatureEntityBaseResponse.getInfo().getSignature());
                    dismissLoadingDialog();
                }, throwable -> {
                    // The activity closed is whichever one AppManager reports as current when the
                    // error arrives.
                    AppManager.getAppManager().currentActivity().finish();
                    ToastUtils.showShortSafe(R.string.please_check_u_network);
                    dismissLoadingDialog();
                });
    }


}
