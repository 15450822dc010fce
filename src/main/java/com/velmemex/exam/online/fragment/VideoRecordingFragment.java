/*
 * Records the exam taker's camera in five-minute segments and uploads each finished segment file
 * to a video service before reporting it to the exam backend. The start button begins recording
 * and arms a repeating timer; each time it fires, the timer closes the current file, uploads
 * pending files and starts a new segment. Lifecycle callbacks stop recording and upload when the
 * screen goes to the background, then rebuild the camera when it comes back. Uploads run one file
 * at a time: each successful upload completion deletes its file and starts the next. The caller
 * must supply the callback, history id, paper id and signature through the setters before
 * recording.
 */
package com.velmemex.exam.online.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.utils.FileUtil;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.utils.cameras.CameraController;
import com.velmemex.base.videoupload.TXUGCPublish;
import com.velmemex.base.videoupload.TXUGCPublishTypeDef;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.FragmentVideoRecordingBinding;
import com.velmemex.exam.online.VideoRecordCallBack;
import com.velmemex.exam.online.viewmodel.VideoRecordingViewModel;
import com.velmemex.exam.request.SubmitVideoRequest;
import com.velmemex.exam.viewModel.ExaminationViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The host must call initCamera after the view is bound, because the start button listener and the
 * save folder are only set up there.
 */
public class VideoRecordingFragment extends BaseFragment<FragmentVideoRecordingBinding, VideoRecordingViewModel> {

    public CameraController mCameraController;

    /**
     * Folder holding the segment files; every file listed in it is treated as a segment still
     * waiting for upload.
     */
    public String BASE_PATH = "";
    public boolean isStartRecord = false;
    /**
     * Camera state: 0 means first setup, 1 means stopped in the background, 2 means rebuilt after
     * returning to the foreground.
     */
    public int isFront = 0;

    //腾讯云签名
    public String TXUGC_PUBLISH = "";

    /**
     * Snapshot of the folder listing, shared by handlerUpload and videoPublish; index 0 is always
     * the file being uploaded.
     */
    public List<String> filePaths = new ArrayList<>();
    public boolean isHandPaper = false;
    public String filePath = "";
    public int historyId = 0;
    public int paperId = 0;
    public VideoRecordCallBack videoRecordCallBack;
    public ExaminationViewModel examinationViewModel;
    public Handler recordStateHandler;
    public boolean isUseGoBack = false;
    public PopupWindow popupWindow;
    /**
     * 5 * 60 * 1000 = 300000 ms, the delay before stateRunnable closes a segment.
     */
    private int recordDuration = 5 * 60 * 1000;//5分钟录制一段

    public VideoRecordingFragment() {
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_recording;
    }

    @Override
    public int initVariableId() {
        return BR.videoRecordingViewModel;
    }


    @Override
    public void initData() {
        super.initData();
        if (recordStateHandler == null) {
            recordStateHandler = new Handler();
        }
        examinationViewModel = new ExaminationViewModel(getActivity().getApplication());
        //设置沉浸式
        ImmersionBar.with(this)
                .statusBarView(com.velmemex.exam.R.id.status_bar_view)
                .init();

        // The view model's retry action routes back into the same upload path, keeping the hand-in
        // flag it was given.
        viewModel.setOnClickRepeatUpload(new VideoRecordingViewModel.RepeatUpload() {
            @Override
            public void repeatUploadClick(boolean isHandPapers) {
                handlerUpload(isHandPapers);
            }
        });

        ProbeManager.getInstance().init(getContext(), true)
                .enableActivityProbe(true)
                .enableBusinessProbe(true)
                .enablePlayerProbe(true);
    }

    /**
     * 初始化相机
     *
     * @param isFront 是否是前台切换摄像头(就是再录制状态下，退到后台，然后重新返回)
     */
    public void initCamera(int isFront) {

        // Every later file lookup is relative to this path, so handlerUpload and videoPublish
        // depend on initCamera having run first.
        BASE_PATH = getActivity().getExternalFilesDir(null).getAbsolutePath() + "/onlineExam/videoRecords";
        mCameraController = CameraController.getmInstance(getActivity());
        mCameraController.setFolderPath(BASE_PATH);
        mCameraController.InitCamera(binding.textureView);

        binding.startRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the paper is handed in, the button only reopens the web page and does not
                // record again.
                if (isHandPaper) {
                    videoRecordCallBack.showH5();
                } else {
                    boolean start = mCameraController.startRecordingVideo();
                    if (start) {
                        videoRecordCallBack.showH5();
                        // Clears any timer still pending so that only one segment timer runs at a
                        // time.
                        recordStateHandler.removeCallbacks(stateRunnable);
                        recordStateHandler.postDelayed(stateRunnable, recordDuration);
                        isStartRecord = true;
                        viewModel.startRecordTime = System.currentTimeMillis();
                        // requestStartTime marks where the segment window begins for the uploaded
                        // file name and request; startRecordTime is reset on each restart.
                        viewModel.requestStartTime = System.currentTimeMillis();

                        popupWindow();
                    }
                }
            }
        });

        //首次初始化时清空残留的视频文件
        if (isFront == 0) {
            // Only on the very first setup, so segments left by an earlier run are deleted, while
            // a return from background (isFront 2) keeps files not yet uploaded.
            List<String> filePaths = FileUtil.getAllDataFileName(BASE_PATH);
            for (int i = 0; i < filePaths.size(); i++) {
                String allPath = BASE_PATH + "/" + filePaths.get(i);
                FileUtil.deleteVideoFilePath(allPath);
            }
        }

        this.isFront = isFront;
    }

    /**
     * 暂停摄像
     */
    @Override
    public void onStop() {
        // The guard makes a second onStop while already in the background do nothing, so recording
        // is stopped and uploads are started only once.
        if (isFront != 1) {
            isFront = 1;
            if (isStartRecord) {
                stopRecord();
            }
            handlerUpload(false);
        }
        super.onStop();
    }

    /**
     * 继续摄像
     */
    @Override
    public void onResume() {
        // Only rebuilds the camera after onStop has run; on first display isFront is 0 and
        // initCamera is expected to be called by the host.
        if (isFront == 1) {
            initCamera(2);

            videoRecordCallBack.hideH5();

        }
        super.onResume();
    }

    @Override
    public void onDetach() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        stopRecord();
        super.onDetach();
    }

    /**
     * Stops the timer, stamps the end time and releases the camera, but only when a recording is
     * active, so it can safely be called more than once.
     */
    public void stopRecord() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (isStartRecord) {
            isStartRecord = false;
            recordStateHandler.removeCallbacks(stateRunnable);
            viewModel.endRecordTime = System.currentTimeMillis();
            mCameraController.stopRecordingVideo();

            mCameraController.releaseRecordingVideo();//当退出摄像机界面时，才释放资源
        }

        if (!isHandPaper && !isUseGoBack && !TXUGC_PUBLISH.equals("")) {
            if (isStartRecord) {
                handlerUpload(false);

            }
        }
    }

    //开始倒计时
    Runnable stateRunnable = new Runnable() {
        @Override
        public void run() {
            if (recordStateHandler != null && isStartRecord) {
                isStartRecord = false;
                mCameraController.stopRecordingVideo();//停止录制，但是不释放资源
                viewModel.endRecordTime = System.currentTimeMillis();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handlerUpload(false);

                        boolean start = mCameraController.startRecordingVideo();//继续录制，不停指的摄像头开关
                        viewModel.startRecordTime = System.currentTimeMillis();
                        if (start) {
                            recordStateHandler.postDelayed(stateRunnable, recordDuration);
                            isStartRecord = true;
                        }
                    }
                }, 300);
            }
        }
    };

    /**
     * 处理上传
     */
    public void handlerUpload(boolean isPapers) {
        isHandPaper = isPapers;
        if (viewModel != null) {
            viewModel.setIsHandPaper(isPapers);
        }
        if (isPapers) {
            stopRecord();
        }
        filePaths = FileUtil.getAllDataFileName(BASE_PATH);
        if (filePaths.size() > 0) {
            File file = new File(BASE_PATH + "/" + filePaths.get(0));
            if (FileUtil.getDirSize(file) > 0) {
                videoPublish();
            } else {
                dismissLoadingDialog();
                FileUtil.deleteVideoFile(file);
                handlerUpload(false);
            }
        } else {
            if (isStartRecord) {
                AppManager.getAppManager().currentActivity().finish();
            } else {
                videoRecordCallBack.uploadMessage(true);
                stopRecord();
                videoRecordCallBack.score();
            }
            dismissLoadingDialog();
        }
    }

    /**
     * Shows the recording indicator at the top right, with offsets of 30 and 100 pixels. On a
     * screen 1080 pixels wide, the width is round(1080 * 0.155) = 167 and the height is
     * round(167.4 * 0.3) = 50.
     */
    public void popupWindow() {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.breathe_popup_window, null, true);
        ImageView imageView = contentView.findViewById(R.id.gif_image);
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(this).load(R.drawable.luzhi).apply(requestOptions).into(imageView);

        //在总屏幕宽度的15.5%显示，顶屏幕宽度15.5*0.3%的高度
        popupWindow = new PopupWindow(contentView, (int) Math.round(ScreenUtils.getScreenWidth() * 0.155), (int) Math.round((ScreenUtils.getScreenWidth() * 0.155) * 0.3), false);
        popupWindow.showAtLocation(binding.textureView, Gravity.TOP | Gravity.RIGHT, 30, 100);

    }


    //开始发布
    public void videoPublish() {
        // The prefix joins institution, phone, selected class and paper ids with underscores; the
        // name then adds the history id and the start and end times as yyyyMMddHHmmss.
        String userId = UserInfoUtils.getTrainingInstitutionId() + "_" + UserInfoUtils.getPhone() + "_" + UserClassInfoUtils.getUserSelectClassId() + "_" + paperId;
        String videoName = userId + "_" + historyId + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(viewModel.requestStartTime)) + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(viewModel.endRecordTime));
        // Uploads whatever filePaths holds at index 0, so filePaths must have been filled by
        // handlerUpload or shortened by a previous completion.
        filePath = BASE_PATH + "/" + filePaths.get(0);
        TXUGCPublish txugcPublish = new TXUGCPublish(getContext(), "independence_android");

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        // signature 是本次上传的签名
        param.signature = SPUtils.getInstance().getString("ExamOnlineSignature");
        param.videoPath = filePath;
        // 自定义视频名称
        param.fileName = videoName;

        KLog.e("上传视频路径    " + filePath);

        txugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                KLog.e("上传视频进度   " + uploadBytes);
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                KLog.e("上传视频状态码  publishCode" + result.retCode);
                KLog.e("上传视频URL" + result.videoURL);
                KLog.e("上传视频Msg" + result.descMsg);

                SubmitVideoRequest submitVideoRequest = new SubmitVideoRequest();
                submitVideoRequest.setToken(UserInfoUtils.getToken());
                submitVideoRequest.setVideoId(result.videoId);
                submitVideoRequest.setVideoURL(result.videoURL);
                submitVideoRequest.setHistoryId(historyId);
                submitVideoRequest.setTotalTime(FileUtil.getLocalVideoDuration(filePath));
                // Millisecond times are cut to whole seconds; for example, 1700000000999 ms
                // becomes 1700000000.
                submitVideoRequest.setStartTime((int) (viewModel.requestStartTime / 1000));
                submitVideoRequest.setEndTime((int) (viewModel.endRecordTime / 1000));

                //监听 腾讯云上传
                ProbeManager.getInstance().insert(2010, UserInfoUtils.getUserId(), ProbeHelper.makeJsonString("onlineExamUploadVideoCode", result.retCode));

                // A return code of 0 means success. Any other code keeps the file on disk for a
                // later handlerUpload, and the failure is reported only after the paper is handed
                // in.
                if (result.retCode == 0) {
                    viewModel.submitVideo(submitVideoRequest);
                    FileUtil.deleteVideoFilePath(filePath);

                    if (filePaths.size() > 0) {
                        filePaths.remove(0);
                    }

                    if (filePaths.size() > 0) {
                        // Chains the next pending file, so files upload one after another rather
                        // than in parallel.
                        videoPublish();
                    } else {
                        if (isHandPaper) {
                            isHandPaper = false;
                            videoRecordCallBack.uploadMessage(true);
                        } else {
                            // With no hand-in pending, the next segment's window starts where this
                            // one ended.
                            viewModel.requestStartTime = viewModel.endRecordTime;
                        }
                    }
                } else {
                    if (isHandPaper) {
                        videoRecordCallBack.uploadMessage(false);
                        dismissLoadingDialog();
                    }
                }

            }
        });

        txugcPublish.publishVideo(param);
    }

    /**
     * 设置视频上传
     */
    public void setOnUploadMessage(VideoRecordCallBack videoRecordCallBack) {
        // Must be set before recording starts; the button, onResume and handlerUpload call it
        // without a null check.
        this.videoRecordCallBack = videoRecordCallBack;
    }

    public void setHistoryId(int historyId) {
        // Sent with every uploaded segment and included in the file name.
        this.historyId = historyId;
    }

    //腾讯云签名
    public void setSignature(String signature) {
        // Saved for the non-empty check in stopRecord.
        TXUGC_PUBLISH = signature;
    }

    public void setPaperId(int paperId) {
        // Used only as the last part of the uploaded file name prefix.
        this.paperId = paperId;
    }
}
