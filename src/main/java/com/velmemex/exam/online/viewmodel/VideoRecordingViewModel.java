/*
 * Uploads a recorded exam video and hands a rejected upload back to the view through the
 * RepeatUpload callback. The caller sets isHandPaper to mark a hand-in upload, which controls the
 * loading dialog and is passed back when the upload is repeated.
 */
package com.velmemex.exam.online.viewmodel;

import android.app.Application;

import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.exam.R;
import com.velmemex.exam.request.SubmitVideoRequest;
import com.velmemex.exam.service.ExamBankService;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VideoRecordingViewModel extends BaseViewModel {
    public long startRecordTime;

    public long endRecordTime;

    public RepeatUpload repeatUpload;

    public long requestStartTime = 0L;

    public boolean isHandPaper = false;

    public Application application;

    public VideoRecordingViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void setIsHandPaper(boolean isHandPaper) {
        this.isHandPaper = isHandPaper;
    }

    public void submitVideo(SubmitVideoRequest request) {
        // The loading dialog is shown, and dismissed on success, only when the paper is being
        // handed in.
        if (isHandPaper) showLoadingDialog();
        RetrofitClient.getInstance().create(ExamBankService.class).submitVideo(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // Any response whose isMsg() is false calls repeatUpload, so
                        // setOnClickRepeatUpload must be called before submitVideo.
                        if (response.isMsg()) {
                            if (isHandPaper) dismissLoadingDialog();
                        } else {
                            repeatUpload.repeatUploadClick(isHandPaper);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error shows a toast and dismisses the dialog whether or not
                        // the paper is being handed in.
                        ToastUtils.showShortSafe(R.string.please_check_u_network);
                        dismissLoadingDialog();
                    }
                });
    }

    public void setOnClickRepeatUpload(RepeatUpload repeatUpload) {
        this.repeatUpload = repeatUpload;
    }

    /**
     * Implemented by the view to react when the server rejects an upload; it receives the hand-in
     * flag of that upload.
     */
    public interface RepeatUpload {
        void repeatUploadClick(boolean isHandPaper);
    }
}
