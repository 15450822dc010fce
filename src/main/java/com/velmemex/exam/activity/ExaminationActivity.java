/*
 * Hosts an H5 exam page in a bridge web view and serves the named calls that page makes: user
 * data, back, re-login, share, loading dialogs, video recording, exam start and face comparison.
 * initData picks the page and builds its URL from the intent extras, and initWidget wires the
 * handlers. Recording runs in VideoRecordingFragment, which is added only on demand; its callbacks
 * switch the web view's visibility and push upload results back to the page through JavaScript. A
 * change of the view model's signature field triggers the camera permission check, and the camera
 * starts once permissions are granted. Starting the exam launches OnlineExamService and a receiver
 * whose pop-window broadcasts drive WindowConfirmAction, and onDestroy tears all of this down.
 */
package com.velmemex.exam.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterActivityPath;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.bean.UserInfoBean;
import com.velmemex.base.bean.WebViewUserData;
import com.velmemex.base.jsBridge.BridgeHandler;
import com.velmemex.base.jsBridge.BridgeWebView;
import com.velmemex.base.jsBridge.BridgeWebViewClient;
import com.velmemex.base.jsBridge.CallBackFunction;
import com.velmemex.base.request.ReLoginRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.share.ShareParameters;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.utils.permission.PermissionUtil;
import com.velmemex.exam.BR;
import com.velmemex.exam.R;
import com.velmemex.exam.databinding.ActivityExaminationaBinding;
import com.velmemex.exam.online.VideoRecordCallBack;
import com.velmemex.exam.online.confirm.WindowConfirmAction;
import com.velmemex.exam.online.fragment.VideoRecordingFragment;
import com.velmemex.exam.online.service.OnlineExamService;
import com.velmemex.exam.viewModel.ExaminationViewModel;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Registered with ARouter under the exam index path, so other modules open this screen by path.
 * The extras it reads are ShowType, Type, PaperId, CourseId, PaperName, title, showAnswer,
 * is_practice and skip_daily.
 */
@Route(path = RouterActivityPath.Exam.EXAMINATION_INDEX)
public class ExaminationActivity extends BaseActivity<ActivityExaminationaBinding, ExaminationViewModel> {

    /**
     * 人脸识别请求码
     */
    private static final int FACE_RECOGNITION_REQUEST_CODE =1000;

    /**
     * Request code used both to check and to request camera permissions in the signature callback,
     * and matched again in onRequestPermissionsResult.
     */
    public static final int GO_TO_DETAILS_REQUEST_CODE = 1011;
    /**
     * From API 33 (TIRAMISU) only camera and audio are asked for. Below that level, external
     * storage read and write are asked for as well. The array is passed to PermissionUtil as a
     * list.
     */
    public static String[] CAMERA_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    } : new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * 与H5交互下述
     */
    private WebViewUserData webViewUserData;
    /**
     * Taken from the binding in initWidget. The lifecycle methods check it for null because they
     * can run before it is set.
     */
    private BridgeWebView webView;
    private MaterialProgressBar progressBar;
    /**
     * JSON of the user data last handed to the page. It is rebuilt on each getUserData call and
     * again after a successful re-login.
     */
    private String reLoginInfo;
    /**
     * reloadFunction keeps the page's callback from its reLogin call until usePasswordLogin
     * succeeds and answers it. recognitionFunction is stored by the startCompareFace handler.
     */
    private CallBackFunction reloadFunction, recognitionFunction;

    /**
     * Created in initRecordingFragment before any handler is registered. It is attached to the
     * video_fragment container only when the page calls startRecordVideo.
     */
    public VideoRecordingFragment videoRecordingFragment;
    /**
     * 试卷历史id
     */
    private int historyId = 0;
    /**
     * Set while a re-login dialog is up, so that repeated reLogin calls do not open more dialogs.
     * Either dialog button clears it.
     */
    private boolean isReLoginRunning;
    /**
     * Read from the skip_daily extra. When true, the goBack handler also opens the daily practice
     * route.
     */
    private boolean isSkipToDailyPractice;
    /**
     * Set by the page's goBack call and copied into the fragment's flag of the same name.
     */
    public boolean isUseGoBack = false;
    /**
     * Written by the fragment's upload callback. Once a recording history exists, goBack finishes
     * only when this is true.
     */
    public boolean isUploadSuccess = false;
    /**
     * Rebuilt by each showUploadDialog call. It is dismissed by hideLoading and by the upload
     * callback.
     */
    MaterialDialog uploadDialog;

    // WebSocket相关
    private WindowConfirmAction windowConfirmAction = null;
    /**
     * Created on first registration only, so repeated startExamination calls leave a single
     * registered receiver.
     */
    private WebSocketBroadcastReceiver webSocketBroadcastReceiver = null;
    /**
     * checkId taken from the last pop-window broadcast, or -1 when that extra is absent.
     */
    private int OnlineExamCheckId;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout the base class inflates through data binding.
        return R.layout.activity_examinationa;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the base class sets the view model.
        return BR.examinationViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // The fragment and its callbacks, plus the signature listener, must exist before
        // initWidget registers the handlers that use them.
        initRecordingFragment();


        webViewUserData = new WebViewUserData();
        // With no extras, no URL is set, but the widget and status bar are still set up.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isSkipToDailyPractice = extras.getBoolean("skip_daily", false);
            int showType = extras.getInt("ShowType", 0);
            int type = extras.getInt("Type", 0);
            String h5QuestionsUrl = BuildConfigHelper.getH5QuestionsUrl();
            // Page choice: the questions URL is the default. ShowType 0 with any Type except 4
            // uses the intro exam page, and ShowType 5 uses the online exam page. is_practice then
            // overrides both with the section exam page. For example, ShowType 0 with Type 4 keeps
            // the questions URL, while ShowType 0, Type 2 and is_practice true gives the section
            // exam page.
            if (showType == 0 && type != 4) {
                h5QuestionsUrl = BuildConfigHelper.getH5IntroExamUrl();
            } else if (showType == 5) {
                h5QuestionsUrl = BuildConfigHelper.getOnlineExamUrl();
            }
            if (extras.getBoolean("is_practice", false)) {
                h5QuestionsUrl = BuildConfigHelper.getH5SectionExamUrl();
            }
            String requestUrl = "";
            // Online exams send the institution, paper, selected class and paper name (as subj).
            // The other types send course, paper, show type, type, answer flag, institution, title
            // and class instead.
            if (showType == 5) {
                requestUrl = h5QuestionsUrl
                        + "?&instId=" + SPUtils.getInstance().getInt("institution_id")
                        + "&PaperId=" + extras.getInt("PaperId", 0)
                        + "&fromApp=HuiKaoBa"
                        + "&ClassId=" + UserClassInfoUtils.getUserSelectClassId()
                        + "&subj=" + extras.getString("PaperName");
            } else {
                requestUrl = h5QuestionsUrl
                        + "?CourseId=" + extras.getInt("CourseId", 0)
                        + "&PaperId=" + extras.getInt("PaperId", 0)
                        + "&ShowType=" + showType
                        + "&Type=" + type
                        + "&showAnswer=" + extras.getInt("showAnswer", 0)
                        + "&instId=" + SPUtils.getInstance().getInt("institution_id")
                        + "&title=" + extras.getString("title", "")
                        + "&fromApp=HuiKaoBa"

                        + "&ClassId=" + UserClassInfoUtils.getUserSelectClassId()
                ;
            }
            KLog.e("requestUrl:" + requestUrl);

            // The built URL goes into the view model's observable field. The second getUserData
            // handler also compares page hosts against it.
            viewModel.url.set(requestUrl);
        }
        initWidget();

        // Pads the status bar area with the status_bar_view placeholder so the page content sits
        // below it.
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar_view)
                .init();
    }


    private void initWidget() {
        webView = binding.examinationWebView;
        progressBar = binding.progressBar;
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Only passes the call on to the bridge client; nothing is added here.
                super.onPageStarted(webView, s, bitmap);

            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {//获取页面标题
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Progress is drawn only while the page is visible. While recording hides the
                // page, updates are ignored entirely, including the super call.
                if (binding.examinationWebView.getVisibility() == View.VISIBLE) {
                    // For example, progress 100 hides the bar. Progress 40 makes the bar visible
                    // again if it was gone and sets it to 40.
                    if (newProgress == 100) {
                        //当进度达到100的时候，进度条消失
                        progressBar.setVisibility(View.GONE);
                    } else {
                        //如果进度不是100，那么进度条一直可见
                        if (progressBar.getVisibility() == View.GONE) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        progressBar.setProgress(newProgress);
                        //设置进度值  通过newProgress这个值，来判断网页加载的进度
                    }
                    super.onProgressChanged(webView, newProgress);

                }

            }
        });

        //获取用户数据
        webView.registerHandler("getUserData", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // The JSON is rebuilt on every call, so it reflects the user info stored at that
                // moment.
                reLoginInfo = getUserInfo();
                function.onCallBack(reLoginInfo);
            }

        });

        webView.registerHandler("goBack", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Marks the exit as started by the page, both here and in the fragment.
                isUseGoBack = true;
                if (videoRecordingFragment != null) {
                    videoRecordingFragment.isUseGoBack = true;
                }
                // Finish rules: if the page is visible and a recording history exists (historyId >
                // 0), finish only once the upload has succeeded. If there is no history, or the
                // page is hidden behind the recording view, finish at once.
                if (binding.examinationWebView.getVisibility() == View.VISIBLE) {
                    if (historyId > 0) {
                        //上传成功之后才跳转
                        if (isUploadSuccess) {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                // Runs whether or not finish was called above. The route is resolved to an object
                // only to get its class name, which the view model uses to open a container
                // activity.
                if (isSkipToDailyPractice) {
                    Object tObj = ARouter.getInstance().build("/exam/daily").navigation();
                    String cls = tObj.getClass().getCanonicalName();
                    viewModel.startContainerActivity(cls);
                }
            }

        });

        webView.registerHandler("reLogin", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Only the first call while the dialog is up starts a re-login and keeps its
                // callback. Calls made in the meantime are dropped and get no reply.
                if (!isReLoginRunning) {
                    reLogin();
                    reloadFunction = function;
                    isReLoginRunning = true;
                }
            }

        });

        webView.registerHandler("goShare", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // The data is share-parameter JSON; any parse failure inside goShare is only
                // logged.
                goShare(data);
            }

        });

        webView.registerHandler("showLoading", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Each call builds and shows a new non-cancelable dialog.
                showUploadDialog();
            }

        });
        webView.registerHandler("hideLoading", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
            }

        });

        webView.registerHandler("startRecordVideo", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                KLog.e("aaaaa    startRecordVideo");
                // isRecord makes onKeyDown route non-volume keys through the recording rules
                // instead of the default handling.
                viewModel.isRecord = true;
                // The fragment is added only once. commitAllowingStateLoss lets the add go through
                // even after the activity has saved its state.
                if (!videoRecordingFragment.isAdded()) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.video_fragment, videoRecordingFragment)
                            .commitAllowingStateLoss();
                }
                JSONObject jsonObject;
                jsonObject = JSON.parseObject(data);
                // The history id comes from the page's JSON and is 0 when absent. showH5 later
                // hands it to the fragment, and goBack uses it to decide whether to wait for the
                // upload.
                historyId = jsonObject.getIntValue("HistoryId");

                // The signature result lands in the view model's signature field. The callback
                // registered in initRecordingFragment then checks camera permission and starts the
                // camera.
                viewModel.getSignature(historyId);
                // Hides the page so that the recording view is in front.
                binding.examinationWebView.setVisibility(View.GONE);
                videoRecordingFragment.setPaperId(getIntent().getExtras().getInt("PaperId", 0));
            }

        });

        webView.registerHandler("stopRecordVideo", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Same upload call the retry dialog makes after a failed upload.
                videoRecordingFragment.handlerUpload(true);
                KLog.e("aaaaa    stopRecordVideo");
            }

        });

        // 开始考试
        webView.registerHandler("startExamination", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Starts the service and registers the receiver. windowConfirmAction, which the
                // receiver uses on each pop-window broadcast, is created right after.
                startWebSocketService();

                windowConfirmAction = new WindowConfirmAction(ExaminationActivity.this);
            }
        });

        //人脸识别
        webView.registerHandler("startCompareFace", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                KLog.e("H5要求启动人脸识别:" + data);
                JSONObject jsonObject = JSON.parseObject(data);
                // Returns with no reply to the page unless data parses to an object holding both
                // HistoryId and questionId.
                if(jsonObject == null) return;
                if(!jsonObject.containsKey("HistoryId"))return;
                if(!jsonObject.containsKey("questionId"))return;
                // This local shadows the historyId field, which is left unchanged here.
                int historyId = jsonObject.getIntValue("HistoryId");
                int questionId = jsonObject.getIntValue("questionId");
                recognitionFunction = function;
                Intent intent = new Intent(ExaminationActivity.this, FaceRecognitionActivity.class);
                intent.putExtra("BUNDLE_KEY_FUNCTION_TYPE", 37001);
                Bundle bundle = new Bundle();
                bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
                bundle.putInt("PaperId", getIntent().getExtras().getInt("PaperId", 0));
                bundle.putString("PaperName", getIntent().getExtras().getString("PaperName"));
                bundle.putInt("BUNDLE_KEY_HISTORY_ID",historyId);
                bundle.putInt("BUNDLE_KEY_QUESTION_ID",questionId);
                intent.putExtra("bundle_key_bundle",bundle);
                // The same bundle goes inside the intent under bundle_key_bundle and also as the
                // options argument. The result comes back in onActivityResult under
                // FACE_RECOGNITION_REQUEST_CODE.
                startActivityForResult(intent,FACE_RECOGNITION_REQUEST_CODE,bundle);

            }
        });


        //获取用户数据
        webView.registerHandler("getUserData", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Only a page on the host this screen was opened with gets the user's data.
                if (!TextUtils.equals(Uri.parse(webView.getUrl()).getHost(), Uri.parse(viewModel.url.get()).getHost())) {
                    return;
                }
                reLoginInfo = getUserInfo();
                function.onCallBack(reLoginInfo);
            }

        });

    }

    private void initRecordingFragment() {
        // 考试录像
        videoRecordingFragment = new VideoRecordingFragment();
        // The fragment reports through these four callbacks: the upload result, score, showH5 and
        // hideH5.
        videoRecordingFragment.setOnUploadMessage(new VideoRecordCallBack() {
            @Override
            public void uploadMessage(boolean success) {
                KLog.e("aaaaaa  uploadOnlineVideoResult");
                // The stored result gates goBack. The page receives it as a call to its
                // uploadOnlineVideoResult function with true or false.
                isUploadSuccess = success;
                webView.evaluateJavascript("uploadOnlineVideoResult(" + success + ")", value -> {

                });
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
                // A failed upload opens the retry dialog, whose button calls handlerUpload again.
                // Each further failure comes back here and opens another retry dialog.
                if (!success) {
                    //重新上传
                    repeatUpload();
                }
            }

            @Override
            public void score() {
                // Brings the page back and marks recording as started, so the back key is sent to
                // the page.
                binding.examinationWebView.setVisibility(View.VISIBLE);
                viewModel.isStartRecord = true;
            }

            @Override
            public void showH5() {
                // Returns when the binding is already gone, so late callbacks from the fragment do
                // nothing.
                if (binding == null) return;
                binding.examinationWebView.setVisibility(View.VISIBLE);
                // Gives the fragment the history id from startRecordVideo and the signature stored
                // under ExamOnlineSignature.
                videoRecordingFragment.setHistoryId(historyId);
                videoRecordingFragment.setSignature(SPUtils.getInstance().getString("ExamOnlineSignature"));
                viewModel.isStartRecord = true;
            }

            @Override
            public void hideH5() {
                if (binding == null) return;
                binding.examinationWebView.setVisibility(View.GONE);
                // With isStartRecord false while isRecord is set, onKeyDown returns false for
                // non-volume keys.
                viewModel.isStartRecord = false;
            }
        });
        // Fires on each change of the signature field, so every new signature repeats the
        // permission check.
        viewModel.signature.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //检查摄像头权限是否打开
                if (!PermissionUtil.checkPermission(ExaminationActivity.this, Arrays.asList(CAMERA_PERMISSION), GO_TO_DETAILS_REQUEST_CODE)) {
                    PermissionUtil.requestPermission(ExaminationActivity.this, Arrays.asList(CAMERA_PERMISSION), GO_TO_DETAILS_REQUEST_CODE);

                } else {
                    videoRecordingFragment.initCamera(0);
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key rules: volume keys always reach super. Other keys reach super only when not
        // recording. While recording has started, back or any other key is sent to the page's
        // onHardwareBack handler and consumed. While isRecord is set but recording has not
        // started, the method returns false without calling super.
        if (viewModel.isRecord || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            //如果正在录像,不能退出，并且不能直接上传
            if (viewModel.isStartRecord) {
                if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    webView.callHandler("onHardwareBack", "", new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {

                        }
                    });
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private String getUserInfo() {
        // The userId field carries the token, while personId carries the user id. An empty age
        // becomes 0, but sex is passed straight to Integer.valueOf with no such default.
        webViewUserData.setUserId(UserInfoUtils.getToken());
        webViewUserData.setAge(TextUtils.isEmpty(UserInfoUtils.getAge()) ? 0 : Integer.valueOf(UserInfoUtils.getAge()));
        webViewUserData.setBirthday(UserInfoUtils.getBirthday());
        webViewUserData.setCardNo(UserInfoUtils.getCardNo());
        webViewUserData.setPicUrl(UserInfoUtils.getPicUrl());
        webViewUserData.setPersonId(UserInfoUtils.getUserId());
        webViewUserData.setPhone(UserInfoUtils.getPhone());
        webViewUserData.setRealName(UserInfoUtils.getRealName());
        webViewUserData.setSex(Integer.valueOf(UserInfoUtils.getSex()));
        return JSON.toJSONString(webViewUserData);
    }

    /**
     * 分享
     */
    private void goShare(String data) {
        try {
            // Any exception here, including a null result from parsing, is caught and only logged.
            ShareParameters shareParameters = JSON.parseObject(data, new TypeReference<ShareParameters>() {
            });
            String shareLink = shareParameters.getShareUrl();
            // A null or empty share URL gives a toast instead of opening the share screen.
            if (shareLink != null && !shareLink.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putString("ShareLink", shareLink);
                bundle.putString("ShareTitle", getString(R.string.application_name));
                // isMockOrReal picks the text that quotes the grade. Otherwise the text quotes the
                // count. Both join five strings in order.
                if (shareParameters.isMockOrReal()) {
                    bundle.putString("ShareContent",
                            String.format("%s%s%s%s%s", getString(R.string.result_share0),
                                    getString(R.string.application_name),
                                    getString(R.string.result_share_score1),
                                    shareParameters.getGrade(),
                                    getString(R.string.result_share_score2)
                            ));
                } else {
                    bundle.putString("ShareContent",
                            String.format("%s%s%s%s%s", getString(R.string.result_share0),
                                    getString(R.string.application_name),
                                    getString(R.string.result_share1),
                                    shareParameters.getCount(),
                                    getString(R.string.result_share2)
                            ));
                }

                // ShareActivity receives the link, the app name as title and the text built above.
                startActivity(ShareActivity.class, bundle);

            } else {
                ToastUtils.showShort(R.string.share_tips);
            }
        } catch (Exception e) {
            Log.e("尝试转换出错", e.toString());
        }

    }

    /**
     * 帐号登录失效重新登录
     */
    private void reLogin() {
        // The positive button retries login with the stored credentials. The negative button
        // clears the token, finishes every activity and opens the login route.
        reLoginDialog(new MaterialDialog.SingleButtonCallback() {

            @Override
            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                switch (dialogAction) {
                    case POSITIVE:
                        //重新登录
                        usePasswordLogin();
                        // The flag is cleared as soon as the request is sent, not when it
                        // completes.
                        isReLoginRunning = false;
                        materialDialog.dismiss();
                        MaterialDialogUtils.getInstance(ExaminationActivity.this).setDialogNull();
                        break;
                    case NEGATIVE:
                        /**
                         * 取消登录
                         */
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        isReLoginRunning = false;
                        materialDialog.dismiss();
                        MaterialDialogUtils.getInstance(ExaminationActivity.this).setDialogNull();
                        break;
                }
            }
        });

    }

    /**
     * 重新登录
     */
    private void usePasswordLogin() {
        // The loading dialog is dismissed in both the success and the error consumer.
        showLoadingDialog();
        ReLoginRequest reLoginRequest = new ReLoginRequest(
                UserInfoUtils.getPhone(),
                UserInfoUtils.getPassword());
        reLoginRequest.setApplicationId(BuildConfigHelper.getApplicationId());
        reLoginRequest.setCustomized(BuildConfigHelper.getIsCustomized());
        RetrofitClient.getInstance().create(MineBaseService.class)
                .ReLogin(reLoginRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoBean> response) throws Exception {
                        dismissLoadingDialog();
                        // On success, the user info is saved and the push alias is set. The user
                        // JSON is then rebuilt and sent to the page's stored reLogin callback so
                        // the page can carry on. On failure, the server message is shown, the
                        // token cleared, all activities closed and the login route opened.
                        if (response.isMsg()) {
                            //登录成功保存数据
                            UserInfoUtils.saveUserInfo(response.getInfo());
                            int userId = SPUtils.getInstance().getInt("userId");
                            // The stored user id serves both as the JPush sequence number and, as
                            // a string, as the alias.
                            JPushInterface.setAlias(getApplicationContext(), userId, Integer.toString(userId));
                            reLoginInfo = getUserInfo();
                            reloadFunction.onCallBack(reLoginInfo);
                            ToastUtils.showShort(R.string.login_success);

                        } else {
                            ToastUtils.showShort(response.getMessage());
                            UserInfoUtils.setToken(null);
                            AppManager.getAppManager().finishAllActivity();
                            ARouter.getInstance().build("/main/Login").navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a network error only a toast is shown. The page's reLogin callback is
                        // not answered and no navigation happens.
                        ToastUtils.showShortSafe(R.string.please_check_u_network);
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the face recognition result is handled. A canceled result closes the screen. An OK
        // result with success false also closes it, and returnCompareFace is called with the flag
        // in the OK case.
        if(requestCode == FACE_RECOGNITION_REQUEST_CODE){
            switch(resultCode){
                case RESULT_CANCELED:
                    //未进行识别或者识别失败
                    KLog.e("人脸识别取消或失败");
                    finish();//退出当前页面
                    break;
                case RESULT_OK:
                    KLog.e("人脸识别成功");
                    boolean success = data.getBooleanExtra("success",false);
                    if(!success){
                        finish();//退出
                    }
                    //人脸识别成功
                    returnCompareFace(success);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array is ignored. Otherwise each entry not granted is counted. For
        // example, camera granted but audio refused gives deniedCount 1, and the screen closes.
        if (requestCode == GO_TO_DETAILS_REQUEST_CODE && grantResults.length > 0) {
            int deniedCount = 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedCount++;
                }
            }
            KLog.e("deniedCount=" + deniedCount);
            if (deniedCount == 0) {
                KLog.e("同意了权限申请");
                videoRecordingFragment.initCamera(0);
                // Keeps the page hidden so the camera view stays in front.
                binding.examinationWebView.setVisibility(View.GONE);
            } else {
                // A refusal, whether it may be asked again or not, ends the exam screen.
                getSupportFragmentManager().beginTransaction().remove(videoRecordingFragment).commit();
                finish();
                ToastUtils.showLong("您拒绝开启权限，将无法考试");
            }
        }
    }

    /**
     * 返回人脸识别结果
     */
    private void returnCompareFace(boolean success) {
        // The JSON object is only logged. The page receives the bare boolean as
        // returnCompareFace(true) or returnCompareFace(false).
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Result",success);
        KLog.e("准备回调的结果是:"+jsonObject.toJSONString());
        // Posting defers the JavaScript call to a later pass of this thread's looper, after
        // onActivityResult has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("returnCompareFace(" + success + ")", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        KLog.e("调用返回值是:" + s);
                    }
                });
            }
        });

    }


    /**
     * 开始考试
     */
    private void startWebSocketService() {
        // stopWebSocketService sends the same extras (process id, phone, training id and paper id)
        // plus KEY_STOP_WEB_SOCKET.
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(ExaminationActivity.this, OnlineExamService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", UserInfoUtils.getCurrentTrainingId());
        intent.putExtra("paper_id", getIntent().getExtras().getInt("PaperId", 0));
        // Android8.0以上使用startForegroundService
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        // The receiver is registered after the service is started.
        registerWebSocketBroadcastReceiver();
    }

    /**
     * 结束考试
     */
    private void stopWebSocketService() {
        // Called from onDestroy whenever the web view exists, even if no exam was started.
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.setClass(ExaminationActivity.this, OnlineExamService.class);
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", UserInfoUtils.getCurrentTrainingId());
        intent.putExtra("paper_id", getIntent().getExtras().getInt("PaperId", 0));
        intent.putExtra("KEY_STOP_WEB_SOCKET", true);
        // The stop request goes through startForegroundService on API 26 and above, like the start
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    private void registerWebSocketBroadcastReceiver() {
        // The null check keeps a second call from registering another receiver.
        if (webSocketBroadcastReceiver == null) {
            webSocketBroadcastReceiver = new WebSocketBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction ("WEB_SOCKET_BROADCAST_POP_WINDOW");
            // SERVICE_DEMO is in the filter, but onReceive acts only on the pop-window action.
            intentFilter.addAction("SERVICE_DEMO");
            // From API 33, RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching
            // this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(webSocketBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(webSocketBroadcastReceiver, intentFilter);
            }
        }
    }

    private void unRegisterWebSocketBroadcastReceiver() {
        // Unregisters only if a receiver was registered; the field keeps its reference afterwards.
        if (webSocketBroadcastReceiver != null) {
            unregisterReceiver(webSocketBroadcastReceiver);
        }
    }

    private class WebSocketBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && "WEB_SOCKET_BROADCAST_POP_WINDOW".equals(intent.getAction())) {
                // A missing checkId becomes -1 and is passed to windowConfirmAction before the
                // confirm window is shown.
                OnlineExamCheckId = intent.getIntExtra("checkId", -1);
                windowConfirmAction.setCheckId(OnlineExamCheckId);
                windowConfirmAction.confirm();
            }
        }

    }

    @Override
    protected void onPause() {
        if (webView != null) {
            // The web view is paused before super.onPause.
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (webView != null) {
            // Turns JavaScript back on after onStop switched it off, so the bridge works again
            // when the screen returns.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        if (webView != null) {
            // JavaScript is turned off and loading stopped while the screen is not visible.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.stopLoading();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Teardown order: detach from the parent, stop loading, turn JavaScript off, clear
            // history and child views, stop the service and unregister the receiver, then destroy.
            // Any Throwable from destroy is logged.
            webView.setVisibility(View.GONE);
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();


            stopWebSocketService();
            unRegisterWebSocketBroadcastReceiver();
            try {
                webView.destroy();
            } catch (Throwable t) {
                Log.e("webView销毁失败！", t.toString());
            }
        }
        // Sends RELOGIN_FRESH_VIEW_KEY with no payload on every destroy, whether or not a re-login
        // happened.
        Messenger.getDefault().sendNoMsg("RELOGIN_FRESH_VIEW_KEY");
        super.onDestroy();
    }

    /**
     * 重复上传
     */
    public void repeatUpload() {

        // The dialog has a single neutral button and cannot be dismissed any other way. onAny
        // treats all three actions alike: close the dialog and upload again, logging any
        // exception.
        MaterialDialog repeatUploadDialog = new MaterialDialog.Builder(this)
                .title(R.string.repeat_upload)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case NEUTRAL:
                        case POSITIVE:
                        case NEGATIVE:
                            try {
                                dialog.dismiss();
                                videoRecordingFragment.handlerUpload(true);
                            } catch (Exception e) {
                                KLog.e("普通弹窗，出现问题");
                            }
                            break;
                    }
                })
                .build();
        // The dialog is not shown once the activity is finishing.
        if (!this.isFinishing()) {
            repeatUploadDialog.show();
        }
    }

    public void showUploadDialog() {
        // Non-cancelable progress text, dismissed by the hideLoading call or by the upload
        // callback.
        uploadDialog = new MaterialDialog.Builder(this)
                .content(getResources().getString(R.string.uploading_tips))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .build();

        if (!this.isFinishing()) {
            uploadDialog.show();
        }
    }
}
