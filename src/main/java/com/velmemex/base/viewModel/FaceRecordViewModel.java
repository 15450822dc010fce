/*
 * Drives a timed face-video recording screen: camera setup, a one-second countdown that stops
 * recording at zero, confirm-and-retake, preview playback, and a multipart upload of the recorded
 * file. initCamera must run first, because it stores the Bundle of ids and obtains the
 * CameraController that the other steps use. The layout shares state through observable fields:
 * isStartRecord and isEndRecord track recording, isShowPlayButton and playAction drive preview
 * playback, buttonText shows the seconds left, and state reports the upload result. The countdown
 * runnable runs on one Handler, and the retake, upload, cancel and destroy paths each remove any
 * pending tick first.
 */
package com.velmemex.base.viewModel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.base.request.SubmitRecordVideoRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.utils.cameras.CameraController;
import com.velmemex.base.view.RecordAutoFitTextureView;

import java.io.File;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaceRecordViewModel extends BaseViewModel {
    /**
     * 是否开始录制
     */
    public ObservableBoolean isStartRecord = new ObservableBoolean(false);

    /**
     * 是否录制结束
     */
    public ObservableBoolean isEndRecord = new ObservableBoolean(false);

    /**
     * 是否显示开始播放按钮
     */
    public ObservableBoolean isShowPlayButton = new ObservableBoolean(false);

    /**
     * 按钮上显示的文字
     */
    public ObservableField<String> buttonText = new ObservableField<>(DEFAULT_BUTTON_TEXT);

    /**
     * 控制预览播放
     */
    public ObservableField<PLAY_ACTION> playAction = new ObservableField<>(PLAY_ACTION.NONE);

    /**
     * 管理录制状态
     */
    public ObservableField<STATE> state = new ObservableField<>(STATE.IDLE);

    /**
     * A compile-time constant, so it already holds its value when the buttonText initializer above
     * reads it, even though it is declared later.
     */
    private static final String DEFAULT_BUTTON_TEXT = "开始拍摄";
    /**
     * Full recording length in seconds; a retake resets mTempRecordTime to this value.
     */
    private int mOriRecordTime = 15;
    /**
     * Seconds left in the current take; with the default of 15, the button reads 15秒 when
     * recording starts.
     */
    private int mTempRecordTime = 15;
    private CameraController mCameraController;

    public FaceRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * initCamera overwrites this with the app's external files directory plus /videos, so a value
     * set through setBASE_PATH before initCamera does not survive.
     */
    private String BASE_PATH = "";

    public String getBASE_PATH() {
        return BASE_PATH;
    }

    public void setBASE_PATH(String BASE_PATH) {
        this.BASE_PATH = BASE_PATH;
    }

    /**
     * Sets both the full length and the running counter, so the next countdown starts from the new
     * value. The countdown ends only when the counter steps down to exactly zero, so a start value
     * of at least 1 is expected.
     */
    public void setmOriRecordTime(int mOriRecordTime) {
        this.mOriRecordTime = mOriRecordTime;
        mTempRecordTime = mOriRecordTime;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the ViewModel, so
     * the countdown ticks run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Each tick, one second apart, decrements the counter, shows the new value, and then schedules
     * the next tick or ends the recording. Example: starting at 15, the first tick shows 14秒, and
     * the fifteenth tick shows 0秒 and calls recordEnd.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            mTempRecordTime--;
            refreshButtonText();
            // The runnable reschedules itself, so at most one tick is pending at a time; that
            // single tick is what the removeCallbacks calls elsewhere cancel.
            if (mTempRecordTime != 0) {
                handler.postDelayed(mCountDownRunnable, 1000);
            } else {
                recordEnd();
            }
        }
    };

    /**
     * 开始录制
     */
    public BindingCommand record = new BindingCommand<>(() -> {
        // The countdown starts only if the camera reports that recording began; on false nothing
        // changes and the button keeps its text.
        if (mCameraController.startRecordingVideo()) {
            isStartRecord.set(true);
            refreshButtonText();
            // The first tick fires one second after the start, so the initial 15秒 stays on screen
            // for a full second.
            handler.postDelayed(mCountDownRunnable, 1000);
        }
    });

    /**
     * 重新录制
     */
    public BindingCommand repeatRecord = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            KLog.e("录制:点击重新录制");
            // Asks for confirmation on the activity that AppManager reports as current; only the
            // positive button resets anything.
            new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                    .title("重新录制提示")
                    .content("您确定要重新录制视频吗?")
                    .contentColor(Color.parseColor("#A4A9B2"))
                    .positiveText("确定")
                    .positiveColor(Color.parseColor("#04CABC"))
                    .negativeText("取消")
                    .negativeColor(Color.parseColor("#4B515E"))
                    .onPositive((dialog, which) -> {
                        //点击确定
                        mTempRecordTime = mOriRecordTime;
                        // Drops any pending tick, so the old countdown cannot keep decrementing
                        // the counter that was just restored.
                        handler.removeCallbacks(mCountDownRunnable);

                        isStartRecord.set(false);
                        isEndRecord.set(false);
                        buttonText.set(DEFAULT_BUTTON_TEXT);

                        // Restarts the camera preview so a new take can be recorded.
                        mCameraController.startPreview();

                        isShowPlayButton.set(false);
                        // Tells the observing view to stop any preview playback of the discarded
                        // take.
                        playAction.set(PLAY_ACTION.STOP);
                        dialog.dismiss();
                    })
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .build().show();

        }
    });

    /**
     * 上传录制的视频
     */
    private boolean isUploading = false;
    public BindingCommand uploadRecord = new BindingCommand<>(() -> {
        // Ignores taps while an upload is in flight; submit sets isUploading, and both result
        // callbacks clear it.
        if (isUploading) {
            return;
        }
        // Stops preview playback and cancels any pending countdown tick before the upload begins.
        playAction.set(PLAY_ACTION.STOP);
        handler.removeCallbacks(mCountDownRunnable);
        submit();
    });

    /**
     * 返回
     */
    public BindingCommand cancelBtn = new BindingCommand<>(() -> {
        // Removes the pending tick so recordEnd cannot run while the screen is finishing.
        handler.removeCallbacks(mCountDownRunnable);
        finish();
    });

    /**
     * 播放
     */
    public BindingCommand play = new BindingCommand<>(() -> {
        // Hides the play button while the view plays the take; resetPlayer shows it again.
        isShowPlayButton.set(false);
        playAction.set(PLAY_ACTION.PLAY);
    });

    /**
     * 获取视频的本地路径
     * @return 视频文件路径
     */
    public String getVideoPath() {
        // Delegates to the CameraController, so initCamera must have run first.
        return mCameraController.getFilePath();
    }

    /**
     * Playback commands the view observes; NONE is only the starting value.
     */
    public enum PLAY_ACTION {
        PLAY, STOP, NONE
    }
    /**
     * Upload outcome: IDLE until submit's callbacks set SUCCESS or FAILED.
     */
    public enum STATE{
        IDLE, SUCCESS, FAILED
    }

    /**
     * 初始化相机
     */

    private Bundle bundle;
    /**
     * Keeps the Bundle for submit, then points the CameraController at the external files
     * directory plus /videos before binding it to the texture view. requireNonNull throws if
     * getExternalFilesDir returns null.
     */
    public void initCamera(Activity activity, RecordAutoFitTextureView recordAutoFitTextureView, Bundle bundle) {
        this.bundle = bundle;
        BASE_PATH = Objects.requireNonNull(getApplication().getExternalFilesDir(null)).getAbsolutePath()+"/videos";
        mCameraController = CameraController.getmInstance(activity);
        mCameraController.setFolderPath(BASE_PATH);
        mCameraController.InitCamera(recordAutoFitTextureView);
    }

    /**
     * 录制计时结束
     */
    private void recordEnd() {
        KLog.e("录制结束");
        // Stops the camera only if recording actually started, then marks the take finished and
        // shows the play button.
        if (isStartRecord.get()) {
            mCameraController.stopRecordingVideo();

            isEndRecord.set(true);
            isShowPlayButton.set(true);
        }
    }

    /**
     * Formats the seconds left with the 秒 suffix; for example, 7 becomes "7秒".
     */
    private void refreshButtonText() {
        buttonText.set(mTempRecordTime+"秒");
    }

    /**
     * 将拍摄的视频上传到服务器
     */
    public void submit() {
        // Builds a multipart form with a File part (the recorded video, sent as
        // application/octet-stream) and the text parts SchoolId, ClassId, CourseId, SectionId,
        // VideoId and Token.
        printI("准备上传录制的视频");
        isUploading = true;
        SubmitRecordVideoRequest request = new SubmitRecordVideoRequest();
        // SchoolId and TrainingId both come from getCurrentTrainingId; of the two, only SchoolId
        // goes into the form below.
        request.setSchoolId(UserInfoUtils.getCurrentTrainingId());
        // bundle is set only by initCamera, so calling submit earlier throws NullPointerException.
        // Bundle.getInt returns 0 for an absent key, and the keys are case-sensitive, so callers
        // must store exactly classId, CourseId, sectionId and bundle_key_video_id.
        request.setClassId(bundle.getInt("classId"));
        request.setCourseId(bundle.getInt("CourseId"));
        request.setSectionId(bundle.getInt("sectionId"));
        request.setVideoId(bundle.getInt("bundle_key_video_id"));
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        printI("参数是: "+request.toString());
        // The File is built from the controller's path; OkHttp reads the video bytes when it
        // writes the request, not at this point.
        File file = new File(getVideoPath());
        printI("上传的文件路径是: "+getVideoPath());
        printI("文件名是: "+file.getName());
        /*
        File > RequestBody > MultipartBody.Builder > MultipartBody
         */
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("File", file.getName(), requestBody)
                .addFormDataPart("SchoolId", String.valueOf(request.getSchoolId()))
                .addFormDataPart("ClassId", String.valueOf(request.getClassId()))
                .addFormDataPart("CourseId", String.valueOf(request.getCourseId()))
                .addFormDataPart("SectionId", String.valueOf(request.getSectionId()))
                .addFormDataPart("VideoId", String.valueOf(request.getVideoId()))
                .addFormDataPart("Token", request.getToken())
                .build();

        // The loading dialog stays up until one of the result callbacks below dismisses it.
        showLoadingDialog();

        //按平台选择上传接口
        if (UserInfoUtils.getPlatform() == 1) {
            // Platform 1 posts to submitRecordVideo and any other value posts to
            // newSubmitRecordVideo; both branches handle results the same way.
            RetrofitClient.getInstance().create(MineBaseService.class)
                    .submitRecordVideo(multipartBody)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(baseResponse -> {
                        // Clears the guard, shows the server's message, hides the dialog and
                        // reports SUCCESS. ObservableField notifies only on a changed value, so a
                        // second success in a row fires no new state callback.
                        isUploading = false;
                        ToastUtils.showShort(baseResponse.getMessage());
                        dismissLoadingDialog();
                        state.set(STATE.SUCCESS);
                    }, throwable -> {
                        // Errors passed on by exceptionTransformer land here; clearing the guard
                        // lets the user tap upload again, and state becomes FAILED.
                        isUploading = false;
                        dismissLoadingDialog();
                        state.set(STATE.FAILED);
                    });

        } else {
            RetrofitClient.getInstance().create(MineBaseService.class)
                    .newSubmitRecordVideo(multipartBody)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(baseResponse -> {
                        isUploading = false;
                        ToastUtils.showShort(baseResponse.getMessage());
                        dismissLoadingDialog();
                        state.set(STATE.SUCCESS);
                    }, throwable -> {
                        isUploading = false;
                        dismissLoadingDialog();
                        state.set(STATE.FAILED);
                    });
        }

    }

    /**
     * 重置播放器
     */
    public void resetPlayer() {
        // Shows the play button again and stops playback, returning the preview to its
        // ready-to-play look.
        isShowPlayButton.set(true);
        playAction.set(PLAY_ACTION.STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending tick so the runnable cannot reach the camera after the ViewModel is
        // gone.
        handler.removeCallbacks(mCountDownRunnable);

        // A take that started but never reached recordEnd is stopped and released here; a finished
        // take was already stopped in recordEnd. If initCamera never ran, isStartRecord stays
        // false, so the null controller is not touched.
        if (isStartRecord.get() && !isEndRecord.get()) {
            mCameraController.stopRecordingVideo();
            mCameraController.releaseRecordingVideo();
        }
    }

    /**
     * Logs at info level under one fixed tag, which the upload steps in submit use for their
     * trace.
     */
    private void printI(String print) {
        KLog.i("天津录制视频", print);
    }

    private void printW(String print) {
        KLog.w("天津录制视频", print);
    }

    private void printE(String print) {
        KLog.e("天津录制视频", print);
    }
}
