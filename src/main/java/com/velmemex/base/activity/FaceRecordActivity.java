/*
 * Records a face video and hands a result back to the screen that started it. Before the camera
 * starts, it makes sure the camera and microphone permissions are granted, plus the storage
 * permissions below Android 13. The camera can be started from three places: `initData` when the
 * permissions are already held, the permission callback once all are granted, and the return from
 * the app settings screen. Two observable fields on the view model drive the screen: `playAction`
 * plays or stops the recorded clip, and `state` ends the activity with a result when it becomes
 * SUCCESS or FAILED.
 */
package com.velmemex.base.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import androidx.databinding.Observable;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityFaceRecordBinding;
import com.velmemex.base.utils.permission.PermissionUtil;
import com.velmemex.base.viewModel.FaceRecordViewModel;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FaceRecordActivity extends BaseActivity<ActivityFaceRecordBinding, FaceRecordViewModel> {
    /**
     * Request code for the system app-details settings screen; `onActivityResult` checks the
     * permissions again when that screen returns.
     */
    public final static int GO_TO_DETAILS_REQUEST_CODE = 10001;
    /**
     * Sent back as `bundle_key_video_type` in every result, whether recording succeeded or failed.
     */
    private final static int TAG_VOD_RANDOM=2;
    /**
     * From Android 13 up only camera and microphone are requested; below that the storage
     * permissions are requested too.
     */
    public static String[] CAMERA_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    } : new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_record;
    }

    @Override
    public int initVariableId() {
        return BR.recordViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Request code 1001 is matched in `onRequestPermissionsResult`. When any permission is
        // missing, camera setup waits for that callback instead of running here.
        if (!PermissionUtil.checkPermission(this, Arrays.asList(CAMERA_PERMISSION), 1001)) {
            PermissionUtil.requestPermission(this, Arrays.asList(CAMERA_PERMISSION), 1001);
        } else {
            // The record time falls back to 15 when the launching intent has no
            // `bundle_key_record_time` extra, and it is given to the view model before
            // `initCamera`.
            int recordTimeDefault = getIntent().getIntExtra("bundle_key_record_time", 15);
            viewModel.setmOriRecordTime(recordTimeDefault);
            viewModel.initCamera(this, binding.textureView,getIntent().getBundleExtra("bundle_key_bundle"));
        }
        //监听播放结束
        binding.videoView.setOnCompletionListener(mp -> viewModel.resetPlayer());
        // Playback starts as soon as the clip is prepared, so calling `setVideoPath` in the
        // `playAction` callback is enough to play it.
        binding.videoView.setOnPreparedListener(MediaPlayer::start);
        /**监听视频的播放，播放或者停止*/
        viewModel.playAction.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The callback fires on every change of `playAction`. PLAY loads the clip from the
                // view model's path, STOP stops playback, and any other value is ignored.
                if (viewModel.playAction.get() == FaceRecordViewModel.PLAY_ACTION.PLAY) {
                    KLog.e("录制:" + "要播放的视频是:" + viewModel.getVideoPath());
                    //根据视频路径播放操作
                    binding.videoView.setVideoPath(viewModel.getVideoPath());

                } else if (viewModel.playAction.get() == FaceRecordViewModel.PLAY_ACTION.STOP) {
                    binding.videoView.stopPlayback();
                }
            }
        });


        /***监听录制的状态*/
        viewModel.state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
           // Only SUCCESS and FAILED end the activity; every other recording state leaves the
           // screen open.
           if (viewModel.state.get()== FaceRecordViewModel.STATE.SUCCESS){
                   setResultIntent(true);
               }else if (viewModel.state.get()== FaceRecordViewModel.STATE.FAILED){
                   // 录制失败，返回结果并关闭页面
                   setResultIntent(false);
              }

            }
        });

    }



    /**
     * Precondition: the launching intent must carry `bundle_key_bundle`. Its
     * `bundle_key_video_record_time` value, which reads as 0 when absent, is echoed back to the
     * caller unchanged.
     */
    private void setResultIntent(boolean success) {
        Intent resultIntent=new Intent();
        resultIntent.putExtra("bundle_key_record_video_result", success);
        int recordTimes = getIntent().getBundleExtra("bundle_key_bundle").getInt("bundle_key_video_record_time");
        Log.i("Mernake", "准备返回给前一个界面的进度是: " + recordTimes);
        resultIntent.putExtra("bundle_key_video_record_time", recordTimes);
        resultIntent.putExtra("bundle_key_video_type",TAG_VOD_RANDOM);
         // RESULT_OK is used for failure as well, so the caller must read
         // `bundle_key_record_video_result` to tell the two apart.
         setResult(RESULT_OK,resultIntent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty `grantResults`, as when the request is interrupted, is skipped, and neither the
        // camera nor the dialog is started.
        if (requestCode == 1001 && grantResults.length > 0) {
            int deniedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedCount++;
                }
            }
            KLog.e("deniedCount=" + deniedCount);
            // Once every permission is granted, the same camera setup as in `initData` runs.
            if (deniedCount == 0) {
                KLog.e("同意了权限申请");

                int recordTimeDefault = getIntent().getIntExtra("bundle_key_record_time", 15);
                viewModel.setmOriRecordTime(recordTimeDefault);
                viewModel.initCamera(this, binding.textureView,getIntent().getBundleExtra("bundle_key_bundle"));
            } else {
                //判断是否勾选禁止后不再询问
                boolean isShouldShowRequestPermission = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                // If the rationale check is false for any of the three permissions, the settings
                // dialog appears. That is the case, for example, when the camera was denied with
                // "don't ask again".
                if (!isShouldShowRequestPermission) {
                    showPermissionDialog();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a return from settings with a permission still missing, the request is made again,
        // which can lead back to the settings dialog.
        if (requestCode == GO_TO_DETAILS_REQUEST_CODE) {
            if (!PermissionUtil.checkPermission(this, Arrays.asList(CAMERA_PERMISSION), 1001)) {
                PermissionUtil.requestPermission(this, Arrays.asList(CAMERA_PERMISSION), 1001);
            } else {
                int recordTimeDefault = getIntent().getIntExtra("bundle_key_record_time", 15);
                viewModel.setmOriRecordTime(recordTimeDefault);
                viewModel.initCamera(this, binding.textureView,getIntent().getBundleExtra("bundle_key_bundle"));
            }
        }
    }

    /**
     * 展示存储和相机权限提示框
     */
    private void showPermissionDialog() {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(this)
                .title(R.string.title_tips)
                .titleGravity(GravityEnum.CENTER)
                .content("为保证程序正常运行，请开启存储和相机权限。")
                .positiveText(R.string.go_to_open)
                .theme(Theme.LIGHT)
                .negativeText(R.string.do_not_open_it_for_now)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    // Positive opens this app's details page in settings and waits for the result;
                    // negative closes the activity with a toast. Either way the dialog is
                    // dismissed afterwards.
                    switch (which) {
                        case POSITIVE:
                            try {
                                Intent  intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, GO_TO_DETAILS_REQUEST_CODE );
                            } catch (Exception ex) {
                                KLog.e("跳转权限设置界面失败："+ex.toString());
                            }
                            break;
                        case NEGATIVE:
                            finish();
                            ToastUtils.showLong("您拒绝开启权限，将无法进行人脸识别");
                            break;
                    }
                    dialog.dismiss();
                })
                .build();
        mMaterialDialog.show();
    }
}
