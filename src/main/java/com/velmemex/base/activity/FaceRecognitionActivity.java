/*
 * Runs a camera-based face check. It reads launch parameters from the starting Intent, opens a
 * camera preview once permissions are granted, and captures a photo, which it shrinks and
 * Base64-encodes. It then sends the photo to one of three comparison endpoints, chosen by a
 * platform flag and a function-type extra. Results go back to the caller through setResult with a
 * "success" flag and section fields, except for H5 exams, which open another activity instead. An
 * optional countdown, started from the next button, shows a failure dialog and asks the view model
 * to restudy the section when it runs out. The Tianjin path relies on requestTianJinCompareConfig,
 * started in initParam, having filled expiresTime, bizCode and the fetch time before a photo is
 * submitted.
 */
package com.velmemex.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velmemex.base.BR;
import com.velmemex.base.R;
import com.velmemex.base.databinding.ActivityFaceRecognitionBinding;
import com.velmemex.base.probe.ProbeHelper;
import com.velmemex.base.probe.ProbeManager;
import com.velmemex.base.request.CompareFaceRequest;
import com.velmemex.base.request.ExamOnlineCompareFaceRequest;
import com.velmemex.base.request.TianJinCompareFaceConfigRequest;
import com.velmemex.base.request.TianJinCompareFaceRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.MernakeCountDownTimer;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.utils.cameras.IMernakeCameraCallback;
import com.velmemex.base.utils.cameras.MernakeCamera;
import com.velmemex.base.viewModel.FaceRecognitionViewModel;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 人脸识别
 */
public class FaceRecognitionActivity extends BaseActivity<ActivityFaceRecognitionBinding, FaceRecognitionViewModel> implements FaceRecognitionViewModel.ActionListener, IMernakeCameraCallback {

    /**
     * 倒计时
     */
    private Disposable timer;

    /**
     * Camera helper created in initData. It is started once permissions are granted and released
     * in onStop. It is started again in onRestart, after the settings screen, and after every
     * comparison reply, success or failure.
     */
    private MernakeCamera mernakeCamera;

    /**
     * One request code serves both permission requests, so onRequestPermissionsResult handles the
     * full set and the camera-only set in the same branch.
     */
    public static final int CAMERA_PERMISSION_R_CODE = 10000; //检测权限

    private boolean isTianjinPlatform = false;
    /**
     * On API 33 (TIRAMISU) and above only CAMERA is requested; below that, external storage read
     * and write are added. initPermission and onRestart both test this whole array before starting
     * the camera.
     */
    public static String[] CAMERA_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{
            Manifest.permission.CAMERA
    } : new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,

    };
    /**
     * Camera-only set, used after returning from the settings screen, so that a still-denied
     * storage permission does not stop the camera from reopening there.
     */
    public static String[] ONLY_CAMERA_PERMISSION = new String[]{
            Manifest.permission.CAMERA,
    };

    /**
     * Request code for the app details settings screen opened from showPermissionDialog;
     * onActivityResult matches on it to recheck the camera permission.
     */
    public static final int GO_TO_DETAILS_REQUEST_CODE = 10001;


    /**
     * Launch parameters from the "bundle_key_bundle" extra. It stays null when absent, in which
     * case request models keep their defaults and result intents carry only "success".
     */
    private Bundle bundle = null;
    /**
     * Counted in minutes: requestTianJinCompareFace multiplies it by 60 * 1000. It stays 0 until
     * the Tianjin config reply arrives.
     */
    private int expiresTime = 0;//人脸识别的有效时间
    private String bizCode = "";//验证码编码
    /**
     * Set to System.currentTimeMillis() when the config reply arrives. Together with expiresTime
     * it limits how long after the fetch a Tianjin photo may be submitted.
     */
    private long theTimeGetCompareFaceConfig = 0L;//记录获取信息的时间

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_face_recognition;
    }

    @Override
    public int initVariableId() {
        return BR.faceNewViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are optional; if they are missing, bundle stays null and the platform
            // flag stays false.
            bundle = intent.getBundleExtra("bundle_key_bundle");
            isTianjinPlatform = intent.getBooleanExtra("is_tian_jin_platform", false);
        }

        if (bundle != null) {
            // Records a probe event with the ids from the bundle, each defaulting to 0 when its
            // key is absent.
            ProbeManager.getInstance().insert(3037, UserInfoUtils.getUserId(),
                    ProbeHelper.makeJsonString("method", "FaceRecognition",
                            "classId", bundle.getInt("classId", 0),
                            "courseId", bundle.getInt("CourseId", 0),
                            "sectionId", bundle.getInt("sectionId", 0),
                            "type", bundle.getInt("bundle_key_video_type", 0),
                            "checkId", bundle.getInt("bundle_key_video_online_check_id", 0))
            );
        }
        //天津平台版的人脸识别
        if (isTianjinPlatform) {
            // Starts the asynchronous config fetch. Until it succeeds, expiresTime and
            // theTimeGetCompareFaceConfig stay 0, so the expiry test in requestTianJinCompareFace
            // compares a huge elapsed time against -10000 ms and rejects any photo.
            requestTianJinCompareConfig();
        }
    }

    @Override
    public void initData() {
        super.initData();
        //初始化相机控制类
        mernakeCamera = new MernakeCamera();
        // Hands the preview view and this activity to the helper; the activity implements
        // IMernakeCameraCallback, where the captured bitmap arrives in onPhotoTaken.
        mernakeCamera.initParams(binding.textureView, this, this);
        // Without any camera feature, only a toast is shown: no permission is requested and the
        // camera is never started.
        if (getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            // If permissions are missing, the request is fired and false is returned at once; the
            // camera is then started from onRequestPermissionsResult instead.
            if (initPermission()) {  //请求权限成功后
                mernakeCamera.startCamera();
            }
        } else {
            ToastUtils.showShort("未找到相机");
        }
        // Registers this activity so the view model can trigger takePhoto.
        viewModel.setActionListener(this);
        ImageView ivAppIcon = findViewById(R.id.iv_app_icon);
        ivAppIcon.setImageDrawable(AppUtils.getAppIcon());
        //设置状态栏
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_black)
                .init();
        // Cancel reports RESULT_OK with success false, not RESULT_CANCELED, so the caller reads
        // the outcome from the "success" extra.
        binding.cancel.setOnClickListener(v -> FaceRecognitionActivity.this.setResultIntent(false));

        //获取人脸识别的倒计时
        int countDown = 0;
        // With no key or a value of 0, the tip panel and the three countdown texts are hidden and
        // the root background becomes transparent. Otherwise the number fills the
        // capture_instructions format string.
        if (bundle != null && bundle.containsKey("BUNDLE_KEY_FACE_CONFIRM_COUNT_DOWN")) {
            countDown = bundle.getInt("BUNDLE_KEY_FACE_CONFIRM_COUNT_DOWN", 0);
        }
        if (countDown == 0) {
            binding.llRootTips.setVisibility(View.GONE);
            binding.tv01.setVisibility(View.GONE);
            binding.tv02.setVisibility(View.GONE);
            binding.tv03.setVisibility(View.GONE);
            binding.rlRoot.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            binding.tips.setText(String.format(getString(R.string.capture_instructions), countDown));
        }

        // Copied into an effectively final local so the click lambda can capture it.
        int finalCountDown = countDown;
        binding.next.setOnClickListener(v -> {
            //开始计时人脸识别
            if (initPermission()) {
                binding.llRootTips.setVisibility(View.GONE);
                // Emits one tick per second from 0 up to finalCountDown. Each tick shows the
                // seconds left; for example, with a count of 30, tick 12 shows 18.
                timer = MernakeCountDownTimer.countDownPerSeconds(0, finalCountDown, tickTime -> {
                    KLog.e("倒计时tickTime:" + tickTime);
                    binding.tv03.setText(String.format(getString(R.string.face_tips), finalCountDown - tickTime));
                    //倒计时结束，弹框提示学习失败，并予以重新学习
                    if (tickTime == finalCountDown) {
                        KLog.e("倒计时结束");
                        // On the last tick, the failure dialog is shown and, when classId,
                        // courseId and sectionId are all nonzero, the view model is asked to
                        // restudy that section. If any id is 0, only the dialog appears.
                        showCountDownFail();
                        int classId = bundle.getInt("classId", 0);
                        int courseId = bundle.getInt("CourseId", 0);
                        int sectionId = bundle.getInt("sectionId", 0);
                        if (classId != 0 && courseId != 0 && sectionId != 0) {
                            viewModel.restudy(classId, courseId, sectionId);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applies the black status bar again each time window focus changes, not only once in
        // initData.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_black)
                .init();
    }

    /**
     * 申请存储和相机权限
     */
    private boolean initPermission() {
        // Fires the permission request for the whole array and returns false right away; the
        // outcome arrives later in onRequestPermissionsResult.
        if (!permissionAllGranted(CAMERA_PERMISSION)) {
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSION, CAMERA_PERMISSION_R_CODE);
            return false;
        }
        return true;
    }

    /**
     * 相机权限
     */
    private boolean initOnlyCameraPermission() {
        // Same pattern as initPermission, but the request covers only the camera.
        if (!permissionAllGranted(ONLY_CAMERA_PERMISSION)) {
            ActivityCompat.requestPermissions(this, ONLY_CAMERA_PERMISSION, CAMERA_PERMISSION_R_CODE);
            return false;
        }
        return true;
    }

    /**
     * 是否全部权限已授权
     */
    private boolean permissionAllGranted(String[] permissions) {
        // Returns false at the first permission that is not granted; an empty array yields true.
        for (String str : permissions) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as delivered for an interrupted request, is ignored and
        // nothing starts.
        if (requestCode == CAMERA_PERMISSION_R_CODE && grantResults.length > 0) {
            int deniedCount = 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    deniedCount++;
                }
            }
            KLog.e("deniedCount=" + deniedCount);
            // The camera starts at once only when every requested permission was granted.
            if (deniedCount == 0) {
                //用户同意了权限申请
                KLog.e("同意了权限申请");
                mernakeCamera.startCamera();
            } else {
                //用户勾选了不再提示
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    //如果用户之前拒绝了其中一个或多个权限, 这里不用判断其他权限仅检测相机权限状态即可
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1) {
                        //拒绝授权且勾选了不再提示
                        showPermissionDialog();
                    } else {//不做任何操作 开启相机
                        // The camera permission itself is granted and only a storage permission
                        // was refused, so the camera starts anyway.
                        mernakeCamera.startCamera();
                    }

                } else {
                    // Reached when the system can still show a rationale, meaning the user refused
                    // without choosing not to be asked again; the activity closes with a long
                    // toast.
                    finish();
                    ToastUtils.showLong("您拒绝开启权限，将无法进行人脸识别");
                }
            }
        }
    }

    /**
     * 从权限设置页返回后，有相机权限则重新打开相机
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the camera permission is rechecked after the settings screen. If it is still
        // missing, it is requested again and onRequestPermissionsResult takes over.
        if (requestCode == GO_TO_DETAILS_REQUEST_CODE) {
            if (initOnlyCameraPermission()) {
                if (mernakeCamera != null) {
                    mernakeCamera.startCamera();
                }
            }
        }
    }

    @Override
    public void takePhoto() {
        // Shows loading and disables the capture button until a comparison reply, an error, or the
        // retry choice re-enables it. Nothing happens if the helper was never created.
        if (mernakeCamera != null) {
            showLoadingDialog();
            binding.takePhoto2.setEnabled(false);
            mernakeCamera.takePhoto();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its tick callback cannot update views or open a dialog after the
        // activity is destroyed.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * 显示获取权限
     */

    private void showPermissionDialog() {
        // Shown only when the camera is denied and the user chose not to be asked again, because
        // that is the one case where the runtime request can no longer prompt.
        new MaterialDialog.Builder(this)
                .title(R.string.title_tips)
                .titleGravity(GravityEnum.CENTER)
                .content("为保证程序正常运行，请开启存储和相机权限。")
                .positiveText(R.string.go_to_open)
                .theme(Theme.LIGHT)
                .negativeText(R.string.do_not_open_it_for_now)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    // Positive opens this app's details page in system settings for a result; if
                    // that fails, the error is only logged and the dialog closes.
                    switch (which) {
                        case POSITIVE:
                            try {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, GO_TO_DETAILS_REQUEST_CODE);
                            } catch (Exception e) {
                                KLog.e("跳转权限设置界面失败：" + e.toString());
                            }
                            break;
                        case NEGATIVE:
                            // Negative finishes without calling setResult, so the caller receives
                            // RESULT_CANCELED with no data.
                            finish();
                            ToastUtils.showLong("您拒绝开启权限，将无法进行人脸识别");
                            break;
                    }
                    dialog.dismiss();
                }).build().show();
    }

    /**
     * 比对图片
     */
    private void compareFace(String img) {
        // Builds the request from the token and image; the bundle ids are added only when a bundle
        // exists.
        CompareFaceRequest model = new CompareFaceRequest();
        model.setToken(UserInfoUtils.getToken());
        model.setImg(img);
        if (bundle != null) {
            model.setSchoolId(bundle.getInt("bundle_key_school_id"));
            model.setClassId(bundle.getInt("classId"));
            model.setCourseId(bundle.getInt("CourseId"));
            model.setSectionId(bundle.getInt("sectionId"));
            model.setType(bundle.getInt("bundle_key_video_type"));
            model.setCheckId(bundle.getInt("bundle_key_video_online_check_id"));

            printPlayInfo("提交人脸识别结果", model);
        }
        KLog.e(model.toString());
        // Both the reply and the error branch start the camera again and re-enable the capture
        // button that takePhoto disabled.
        RetrofitClient.getInstance().create(MineBaseService.class).CompareFace(model)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .subscribe(response -> {
                    if (mernakeCamera != null) {
                        //请求成功，重新打开相机
                        mernakeCamera.startCamera();
                    }
                    binding.takePhoto2.setEnabled(true);
                    dismissLoadingDialog();
                    ToastUtils.showShort(response.getMessage());
                    // isMsg alone decides the outcome. True returns success and finishes; false
                    // records a probe failure and offers a retry. The server message is toasted in
                    // both cases.
                    if (response.isMsg()) {
                        setResultIntent(true);
                        ProbeManager.getInstance().insert(3037, UserInfoUtils.getUserId(),
                                ProbeHelper.makeJsonString(
                                        "FaceRecognition", "success"));
                    } else {
                        ProbeManager.getInstance().insert(3037, UserInfoUtils.getUserId(),
                                ProbeHelper.makeJsonString(
                                        "FaceRecognition", "fail"));
                        showRecognitionFail();
                    }
                }, throwable -> {
                    if (mernakeCamera != null) {
                        //请求失败，重新打开相机
                        mernakeCamera.startCamera();
                    }
                    binding.takePhoto2.setEnabled(true);
                    dismissLoadingDialog();
                    // A network or conversion error goes straight to the retry dialog, without a
                    // toast or probe event.
                    showRecognitionFail();
                });
    }

    /**
     * 识别人脸失败
     */
    private void showRecognitionFail() {
        // Positive re-enables capture and restarts the camera for another attempt; negative
        // returns success false and finishes.
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(R.string.title_tips)
                .titleGravity(GravityEnum.CENTER)
                .content("识别人脸失败")
                .positiveText(R.string.try_again)
                .theme(Theme.LIGHT)
                .negativeText(R.string.quit)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case POSITIVE:
                            dialog.dismiss();
                            binding.takePhoto2.setEnabled(true);
                            if (mernakeCamera != null) {
                                //重新打开相机
                                mernakeCamera.startCamera();
                            }
                            break;
                        case NEGATIVE:
                            dialog.dismiss();
                            setResultIntent(false);
                            break;
                    }
                    // Dismissal is skipped once the activity is finishing, as after the negative
                    // choice.
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }
                }).build();
        // The dialog is not shown if the activity is already finishing, so no window is attached
        // to it.
        if (!isFinishing()) {
            materialDialog.show();
        }
    }

    /**
     * 提示倒计时失败
     */
    private void showCountDownFail() {
        // The dialog cannot be cancelled and has only the relearn button, so the user's only way
        // out is a result with success false and a timeout flag of 1.
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(R.string.title_tips)
                .titleGravity(GravityEnum.CENTER)
                .content(getString(R.string.count_down_error_tips))
                .positiveText(R.string.relearn)
                .theme(Theme.LIGHT)
                .buttonsGravity(GravityEnum.CENTER)
                .cancelable(false)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case POSITIVE:
                            KLog.e("点击了重新学习按钮");
                            setResultIntent(false, 1);
                            break;
                    }
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }
                }).build();
        if (!isFinishing()) {
            materialDialog.show();
        }
    }

    /**
     * Always reports RESULT_OK and finishes. "keyId" carries the sectionId, the record time is
     * copied, and the video type defaults to -1 when missing.
     */
    private void setResultIntent(boolean success) {
        Intent intent = new Intent();
        intent.putExtra("success", success);
        if (bundle != null) {
            intent.putExtra("keyId", bundle.getInt("sectionId"));
            intent.putExtra("bundle_key_video_record_time", bundle.getInt("bundle_key_video_record_time"));
            KLog.e("BUNDLE_KEY_VIDEO_TYPE   " + bundle.getInt("bundle_key_video_type"));
            intent.putExtra("bundle_key_video_type", bundle.getInt("bundle_key_video_type", -1));
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 点击重新学习时回传结果及人脸识别超时标志
     */
    private void setResultIntent(boolean success, int timeouts) {
        // Matches setResultIntent(boolean) plus BUNDLE_KEY_FACE_CONFIRM_TIMEOUTS. When bundle is
        // null, neither the section fields nor the timeout flag are sent.
        Intent intent = new Intent();
        intent.putExtra("success", success);
        if (bundle != null) {
            intent.putExtra("keyId", bundle.getInt("sectionId"));
            intent.putExtra("bundle_key_video_record_time", bundle.getInt("bundle_key_video_record_time"));
            intent.putExtra("bundle_key_video_type", bundle.getInt("bundle_key_video_type", -1));
            intent.putExtra("BUNDLE_KEY_FACE_CONFIRM_TIMEOUTS", timeouts);//传递现在的人脸识别超时标志
        }
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the camera whenever the activity stops, for example while the settings screen
        // is open; onRestart or onActivityResult reopens it.
        if (mernakeCamera != null) {
            mernakeCamera.releaseCamera();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //相机初始化
        if (mernakeCamera != null && permissionAllGranted(CAMERA_PERMISSION)) {
            // Reopens the camera only if the full CAMERA_PERMISSION set is still granted.
            mernakeCamera.startCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void printPlayInfo(String tag, CompareFaceRequest model) {
        // Nothing is logged for a null model.
        if (model == null) {
            return;
        }
        KLog.e("===============" + tag + "打印开始===============");
        KLog.e(tag + "小节名称是:" + model.getSectionId());
        KLog.e("===============" + tag + "打印结束===============");
    }

    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        KLog.e("相机:" + bitmap);
        // On a null bitmap, loading is dismissed and the retry dialog is shown. The capture button
        // stays disabled until the user picks retry.
        if (bitmap == null) {
            dismissLoadingDialog();
            showRecognitionFail();
            return;
        }
        ByteArrayOutputStream stream;
        // Only frames taller than 400 px are center-cropped and scaled to 300x400. For example, a
        // 720x1280 frame becomes 300x400, while a 480x360 frame keeps its size.
        if (bitmap != null && bitmap.getHeight() > 400) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 300, 400);
        }
        stream = new ByteArrayOutputStream();
        // JPEG at quality 100, then Base64 with DEFAULT flags, which wraps the output in lines of
        // 76 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        String img = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        // The Tianjin flag wins first. Otherwise function type 37000 or 37001 selects the exam
        // endpoint, and any other value, including a missing extra read as 0, uses compareFace.
        if (isTianjinPlatform) {
            requestTianJinCompareFace(img);
        } else {
            //这里来判断，是上个页面某一个入口过来的，做出来相应的逻辑处理（37000：跳转H5考试，37001：在线考试）
            if (getIntent() != null && (
                    getIntent().getIntExtra("BUNDLE_KEY_FUNCTION_TYPE", 0) == 37000 ||
                            getIntent().getIntExtra("BUNDLE_KEY_FUNCTION_TYPE", 0) == 37001)) {
                KLog.e("在线考试人脸识别");
                requestOnlineExamCompareFace(img,getIntent().getIntExtra("BUNDLE_KEY_FUNCTION_TYPE", 0));

            } else {
                //比对图片
                compareFace(img);
            }
        }
    }

    @Override
    public void onCameraIdWasNull() {
        // Only logged; nothing else reacts to this callback.
        KLog.e("相机:camera id was null,  change camera1.");
    }

    /**
     * 天津人脸识别前的相关信息
     */
    private void requestTianJinCompareConfig() {
        // The loading dialog covers the fetch and is dismissed on both success and error.
        showLoadingDialog();
        // Training and class ids come from the user utilities; course, section and video ids come
        // from the bundle and read as 0 when missing.
        TianJinCompareFaceConfigRequest facesRequest = new TianJinCompareFaceConfigRequest(
                UserInfoUtils.getToken(),
                UserInfoUtils.getCurrentTrainingId(),
                UserClassInfoUtils.getUserSelectClassId(),
                bundle.getInt("CourseId"),
                bundle.getInt("sectionId"),
                bundle.getInt("bundle_key_video_id"));

        RetrofitClient.getInstance().create(MineBaseService.class).GetTianJinCompareFaceConfig(facesRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .subscribe(response -> {
                    // The fetch time is recorded in the same reply as expiresTime, so the expiry
                    // window starts when the reply arrives, not when the request was sent.
                    expiresTime = response.getInfo().getExpiresTime();
                    theTimeGetCompareFaceConfig = System.currentTimeMillis();
                    bizCode = response.getInfo().getBizCode();
                    KLog.e("Mernake:天津:获取人脸识别有效期:" + expiresTime);
                    KLog.e("Mernake:天津:获取验证码编码:" + bizCode);
                    dismissLoadingDialog();
                }, throwable -> dismissLoadingDialog());
    }

    /**
     * 在线考试人脸识别（37001：在线考试，37000：跳转H5考试）
     */
    private void requestOnlineExamCompareFace(String img,int functionType) {
        // For 37001, classId and PaperId are read from the bundle; for 37000 they are read from
        // the intent's top-level extras, defaulting to 0.
        ExamOnlineCompareFaceRequest model = new ExamOnlineCompareFaceRequest();
        model.setToken(UserInfoUtils.getToken());
        model.setClassId(functionType == 37001 ? bundle.getInt("classId") :
                getIntent().getExtras().getInt("classId",0));
        model.setImg(img);
        model.setPaperId(functionType == 37001 ? bundle.getInt("PaperId") :
                getIntent().getExtras().getInt("PaperId",0));
        model.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        //当在线考试的时候，需要加入type类型
        if(functionType == 37001){
            // Only the online exam (37001) sends type 2 together with the history and question
            // ids.
            model.setType(2);
            model.setHistoryId(bundle.getInt("BUNDLE_KEY_HISTORY_ID"));
            model.setQuestionId(bundle.getInt("BUNDLE_KEY_QUESTION_ID"));
        }

        // This chain applies only the scheduler transformer, so any error reaches the throwable
        // branch as it was raised.
        RetrofitClient.getInstance().create(MineBaseService.class).requestOnlineExamCompareFace(model)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(response -> {
                    KLog.e("在线考试人脸识别成功");
                    if (mernakeCamera != null) {
                        //请求成功，重新打开相机
                        mernakeCamera.startCamera();
                    }
                    binding.takePhoto2.setEnabled(true);
                    dismissLoadingDialog();
                    // The toast is suppressed only when the message is exactly "success".
                    if (!TextUtils.equals("success", response.getMessage())) {
                        ToastUtils.showShort(response.getMessage());
                    }
                    if (response.isMsg()) {
                        //考试界面，直接跳转到原来页面，继续考试
                        KLog.e("准备要跳转考试页面");
                        // For 37001 the result carries only success true, with no section fields;
                        // for 37000 the H5 exam page is opened and this activity finishes.
                        if (functionType == 37001) {
                            Intent intent = new Intent();
                            intent.putExtra("success", true);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }else if(functionType == 37000){
                            //跳转到H5考试页面
                            jumpH5Exam();
                            finish();
                        }
                    } else {
                        showRecognitionFail();
                    }
                }, throwable -> {
                    KLog.e("是这里出发了异常吧");
                    if (mernakeCamera != null) {
                        //请求失败，重新打开相机
                        mernakeCamera.startCamera();
                    }
                    binding.takePhoto2.setEnabled(true);
                    dismissLoadingDialog();
                    showRecognitionFail();
                });
    }

    public void jumpH5Exam() throws ClassNotFoundException {
        // A local Bundle that hides the field. It is filled from the intent's top-level extras,
        // not from the "bundle_key_bundle" parameters.
        Bundle bundle = new Bundle();
        bundle.putInt("PaperId",
                getIntent().getIntExtra("PaperId", 0));
        bundle.putInt("QuestionType", 0);
        bundle.putInt("ShowType", 5);
        bundle.putInt("showAnswer", 0);
        bundle.putString("PaperName",
                getIntent().getStringExtra("PaperName"));
        // The exam activity is looked up by class name at runtime, so this module refers to it
        // only as a string; ClassNotFoundException is thrown if that class is absent.
        startActivity(Class.forName("com.velmemex.exam.activity.ExaminationActivity"), bundle);
    }


    /**
     * 提交天津的人脸识别结果
     * 判断过期的时间，这里有一个缓冲区间，缓冲时间为10秒
     */
    private void requestTianJinCompareFace(String img) {

        // Submission is allowed only while the elapsed milliseconds stay at or below the window.
        // For example, expiresTime 5 gives 5*60*1000-10000 = 290000 ms, so a photo taken 295 s
        // after the fetch is rejected and success false is returned.
        if (System.currentTimeMillis() - theTimeGetCompareFaceConfig >
                (expiresTime * 60 * 1000 - 10000)) {
            ToastUtils.showShort("人脸识别有效期已过,请退出");
            setResultIntent(false);
            return;
        }

        // The record time and the bizCode from the config reply go into the constructor; the type
        // rule below reads this record time.
        TianJinCompareFaceRequest model
                = new TianJinCompareFaceRequest(bundle.getInt("bundle_key_video_record_time"), bizCode);
        model.setToken(UserInfoUtils.getToken());
        model.setImg(img);
        if (bundle != null) {
            model.setSchoolId(bundle.getInt("bundle_key_school_id"));
            model.setClassId(bundle.getInt("classId"));
            model.setCourseId(bundle.getInt("CourseId"));
            model.setSectionId(bundle.getInt("sectionId"));
            model.setType(bundle.getInt("bundle_key_video_type"));
            //天津平台有录制时长且类型为4时，类型改为2
            if (isTianjinPlatform && model.getRecordTime() != 0 && model.getType() == 4) {
                model.setType(2);
            }
            model.setCheckId(bundle.getInt("bundle_key_video_online_check_id"));
        }
        // Handled like compareFace, except that a "success" message is not toasted and no probe
        // event is recorded.
        RetrofitClient.getInstance().create(MineBaseService.class).SubmitTianJinFaceConfirm(model)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换
                .subscribe(response -> {
                    if (mernakeCamera != null) {
                        //请求成功，重新打开相机
                        mernakeCamera.startCamera();
                    }
                    binding.takePhoto2.setEnabled(true);
                    dismissLoadingDialog();
                    if (!TextUtils.equals("success", response.getMessage())) {
                        ToastUtils.showShort(response.getMessage());
                    }
                    if (response.isMsg()) {
                        setResultIntent(true);
                    } else {
                        showRecognitionFail();
                    }
                }, throwable -> {
                    if (mernakeCamera != null) {
                        //请求失败，重新打开相机
                        mernakeCamera.startCamera();
                    }
                    binding.takePhoto2.setEnabled(true);
                    dismissLoadingDialog();
                    showRecognitionFail();
                });
    }
}
