/*
 * Runs a live-lesson page. It reads the launch extras, checks the institution pass state and asks
 * for the live status. From the status codes it gets back, it drives a TXLivePlayer, four bottom
 * tab fragments and a set of status screens. Control runs from initData through
 * getInstitutionPassState to checkVideoStateRequest, which builds the fragments and hands the
 * server status to changeLiveStatus; checkLiveState then polls every 10 seconds on stateHandler in
 * the waiting and ended states. While a live is watched, enterVideoLive and exitVideoLive report
 * study time, with a 5-minute heartbeat on liveStateHandler; the isNeedRequestExitVideoLive flag
 * lets exit reports go out only after an enter request has completed. Check-in dialogs, a
 * face-recognition gate before the first play, mobile-data prompts and full/half-screen switching
 * all pause, resume or stop the same player, while Timer tasks reach the UI only by posting to
 * mHandler.
 */
package com.velmemex.live.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmemex.base.router.RouterActivityPath;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.Network;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.live.BR;
import com.velmemex.live.R;
import com.velmemex.live.databinding.LivePlay2LayoutBinding;
import com.velmemex.live.entity.ChatEntity;
import com.velmemex.live.entity.CurLiveInfo;
import com.velmemex.live.entity.LiveCourseModel;
import com.velmemex.live.entity.LiveStatusEntity;
import com.velmemex.live.entity.MessageModel;
import com.velmemex.live.entity.PassStateEntity;
import com.velmemex.live.fragment.LiveAskFragment;
import com.velmemex.live.fragment.LiveChatFragment;
import com.velmemex.live.fragment.LiveCourseFragment;
import com.velmemex.live.fragment.LivePPTFragment;
import com.velmemex.live.request.EnterAuditionLiveRequest;
import com.velmemex.live.request.ExitAuditionRequest;
import com.velmemex.live.request.ExitEnterVideoLiveRequest;
import com.velmemex.live.request.InstitutionRequest;
import com.velmemex.live.request.VideoStatusRequest;
import com.velmemex.live.service.LiveService;
import com.velmemex.live.utils.KeyBoardUtil;
import com.velmemex.live.viewmodel.LivePlay2ViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registered as a router destination. The activity serves as its own click listener, as the
 * global-layout listener of the video container, and as the view model's action listener, whose
 * fullScreen, viewPage, back and share callbacks are handled below.
 */
@Route(path = RouterActivityPath.Live.PAGER_PLAY)
public class LivePlayActivity2 extends BaseActivity<LivePlay2LayoutBinding, LivePlay2ViewModel>
    implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, LivePlay2ViewModel.OnActionClickListener{
    private static final String TAG = "LivePlayActivity2";
    /**
     * Set to true only in the Runnable posted to the content view, so onGlobalLayout ignores
     * layout passes that happen before the page's first full layout.
     */
    boolean mLayoutComplete = false;
    private static final int TABLE_COUNT = 4;
    private int mClassId;
    private int lastOpenDevice;
    private boolean isCameraOn;
    private boolean isScreenOn;
    private boolean isReady = false;
    private boolean canCheckTeaStatus;
    private boolean hasJoinRoom = false;
    private int courseId;
    private int liveId;
    /**
     * Starts as the raw status from the launch extras, then holds whatever changeLiveStatus
     * writes: 100 or 4 while waiting, 1 while playing, 2 after the end or pause-with-stats
     * screens, and 3 for code 101. fullScreen and popWindow read this mapped form, not the
     * server's code.
     */
    private int liveStatus;
    /**
     * Static, so these values outlive this instance and are overwritten by each initMyData call
     * before being copied into CurLiveInfo.
     */
    private static String HOST_ID;
    private static int ROOM_NUM;
    private static String PHONE_NUM = "";
    private MaterialDialogUtils materialDialogUtils;
    private String path = "";
    private String shareLinkUrl = "";
    private String liveName = "";
    private String topTeaName = "";
    private String topTeaImg = "";
    private String topMessage = "";
    private String pdfUrl = "";
    private boolean hasCreate;
    /**
     * Created lazily in initMyData and kept across repeated setup calls.
     */
    private List<ChatEntity> messageList;
    private LiveCourseFragment mLiveCourseFragment;
    private LiveAskFragment mAskFragment;
    private LivePPTFragment mLivePPTFragment;
    private LiveChatFragment mLiveChatFragment;
    /**
     * Index of the tab the cursor image currently sits under; startCursorAnimation animates from
     * this index to the new one and then stores the new one.
     */
    private int currIndex = 0;
    private static final int MESSAGE_SHOW_CONTROL_BAR = 1;
    private static final int MESSAGE_HIDE_CONTROL_BAR = 2;
    private static final int MESSAGE_SHOW_POP_WINDOW = 3;
    /**
     * The same 5000 ms delay hides the control bar after it is shown and hides the loading layout
     * after joining.
     */
    private static final  int DISMISS_BAR_TIMEOUT = 5000;
    private boolean isClosed = false;
    private boolean isFullScreen;
    /**
     * Copied from the status response; when true, check-in dialogs are scheduled relative to the
     * live's start time.
     */
    private boolean popWindow;
    private String liveTime;
    private boolean isScreenBiger = true;
    /**
     * True while the check-in dialog is up; onResume checks it so that returning to the page does
     * not restart playback behind the dialog.
     */
    private boolean hasPopWindow = false;
    private ArrayList<ChatEntity> mTmpChatList;
    private boolean otherFragmentHasCreated = false;
    /**
     * Set once the user agrees to keep watching on mobile data; after that, a switch to mobile no
     * longer pauses the player or prompts.
     */
    private boolean continuePlayWhenMobile = false;
    /**
     * Key returned by the trial-lesson enter request; exitVideoLive sends it back with each trial
     * heartbeat and exit.
     */
    private int auditHeartKey;
    /**
     * Created only when the pass state is valid; it carries the first status request and the
     * 10-second polls of liveStateRunnable, so code posting to it relies on that check having
     * succeeded.
     */
    private Handler stateHandler;
    private boolean hasEnterRoom;
    /**
     * Carries the 5-minute study-time heartbeat stateRunnable; created on a valid pass state, or
     * lazily in enterVideoLive.
     */
    private Handler liveStateHandler;
    /**
     * Keeps checkLiveState from starting the loading timer a second time once polling has seen the
     * live running.
     */
    private boolean readyToJoinRoom;
    private boolean isFirstFrameRecved;
    private boolean isBuy = false;
    float screenWidth;
    float screenHeight;

    //监听5秒后的隐藏UI
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages come from taps and from Timer threads alike; handling them here keeps every
            // resulting UI change on the main thread, where this handler was created with the
            // activity.
            switch (msg.what) {
                case MESSAGE_SHOW_CONTROL_BAR:
                    screenClick();
                    // Showing the bar queues a hide after 5000 ms. The player view's click handler
                    // removes any pending hide first, so each tap restarts the full 5-second
                    // window.
                    sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROL_BAR, DISMISS_BAR_TIMEOUT);
                    break;
                case MESSAGE_HIDE_CONTROL_BAR:
                    viewModel.visibility.set(false);
                    break;
                case MESSAGE_SHOW_POP_WINDOW:
                    // The check-in dialog appears only if this page is the top task activity, is
                    // not finishing and has window focus; otherwise the timer's message is dropped
                    // and that check-in does not happen.
                    boolean top = isTopApp();
                    if (top && !LivePlayActivity2.this.isFinishing() && hasWindowFocus()) {
                        popWindow();
                    }
                    break;

            }
        }
    };
    private ViewTreeObserver vto;

    /**
     * Handles the choice to keep watching on mobile data. It records the consent, then resumes the
     * player if the room was already joined, or starts the pass-state check if setup never got
     * that far.
     */
    private MaterialDialog.SingleButtonCallback negativeCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            continuePlayWhenMobile = true;
            materialDialogUtils.dismissNewWorkDialog();
            if (hasJoinRoom) resumePlay();
            else getInstitutionPassState();
        }
    };
    /**
     * Handles the choice to leave rather than use mobile data, by closing the page.
     */
    private MaterialDialog.SingleButtonCallback positiveCallback = new MaterialDialog.SingleButtonCallback() {
        @Override
        public void onClick(MaterialDialog dialog, DialogAction which) {
            materialDialogUtils.dismissNewWorkDialog();
            finish();
        }
    };

    /**
     * NetworkManager calls this on the registered observer when the connection type changes;
     * observation starts in initData and stops in onDestroy.
     */
    @Network
    public void onMobileChanged(NetType type) {
        switch (type) {
            case MOBILE:
                if (!continuePlayWhenMobile){
                    pausePlay();
                    // The player is paused first, and runOnUiThread shows the dialog on the main
                    // thread whichever thread delivered the network callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
                        }
                    });
                }
                break;

            case NONE:
                ToastUtils.showShort("请检查您的网络！");
                break;
            case WIFI:
                // On Wi-Fi the player resumes only if it exists and is not already playing, and
                // the mobile-data dialog is closed through mHandler.
                resumePlay();//网络恢复时继续播放
                mHandler.post(() -> materialDialogUtils.dismissNetWorkDialog());
                break;
        }
    }

    /**
     * Request code that identifies the face-recognition result in onActivityResult.
     */
    private static final int FACE_RECOGNITION_REQUEST_CODE = 1000;

    //刷脸信息
    private boolean isNeedFaceRecognition = true; //是否显示弹屏刷脸
    private boolean discernSuccess = false;
    /**
     * True until a face-recognition screen has been launched. faceRecognition clears it before
     * launching, so a repeated status 8 does not open a second screen; a failed or data-less
     * result sets it back to true.
     */
    private boolean firstDiscern = true;

    /**
     * Static, so a new instance can still read the course and section of the previous launch;
     * initParam runs checkLastCourseStatus before overwriting them.
     */
    private static int lastCourseId;
    private static int lastSectionId;
    public boolean isAudition;

    /**
     * Reads the launch extras. A push launch parses its JSON payload and lets it replace the
     * course, URL, name, time, trial, class and purchase values read just above. Nothing is set
     * when the extras bundle is null.
     */
    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            courseId = bundle.getInt("CourseId", 0);//课程id
            liveId = bundle.getInt("LiveId", 0);//直播id(节id)
            isBuy = bundle.getBoolean("isBuy",false);//表示是否是正式课
            path = bundle.getString("LivePath");//直播url
            mClassId = bundle.getInt("ClassId", 0);//班课的id
            liveStatus = bundle.getInt("LiveStatus", 0);
            liveName = bundle.getString("LiveName");
            topTeaName = bundle.getString("TopTeacherName");
            topTeaImg = bundle.getString("TopTeacherImg");
            topMessage = bundle.getString("TopMessage");
            liveTime = bundle.getString("LiveTime");

            //高端系列课程播放新增参数
            isAudition=bundle.getBoolean("IsAudition",false);//是否是试听课
            pdfUrl=bundle.getString("ppt_url","");//ppt的地址


            //判断是否是通过推送跳转过来的
            if (bundle.getBoolean("isFromJPush", false)) {
                KLog.i(TAG, "getIntentInfo: " + bundle.getString("pushContent"));
                String jPushData = bundle.getString("pushContent");
                Gson gson = new GsonBuilder().create();
                // The push payload is parsed as a LiveCourseModel, and its fields take precedence
                // over the plain extras.
                LiveCourseModel liveCourse = gson.fromJson(jPushData, LiveCourseModel.class);
                courseId = liveCourse.getCourseId(); //课程id
                path = liveCourse.getLiveVideoUrl();
                liveName = liveCourse.getVideoLiveName();
                liveTime = liveCourse.getLiveTime();

                //高端系列
                isAudition=liveCourse.isAudition();
                mClassId = liveCourse.getClassId();
                isBuy = liveCourse.isBuy();
            }
            // Order matters: checkLastCourseStatus must read lastSectionId before it is
            // overwritten with this launch's liveId, otherwise its exit report would name the
            // current section.
            checkLastCourseStatus(bundle);
            lastCourseId = courseId;
            lastSectionId = liveId;
        }
    }

    /**
     * Sets up the dialogs, keeps the screen on and registers for network changes. It then either
     * asks about mobile data first or goes straight to the pass-state check; the rest of the live
     * setup waits for that check.
     */
    @Override
    public void initData() {
        super.initData();
        materialDialogUtils = MaterialDialogUtils.getInstance(LivePlayActivity2.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.activityLiveNoVideoLL.setVisibility(View.GONE);

        //未开播时显示直播名称
        if (liveStatus == 0) {
            binding.activityLiveTipTv.setText(liveName);
        }
        viewModel.setOnActionClickListener(this);
        // Initialising the manager with the application and registering this activity is what
        // routes the @Network callbacks to onMobileChanged.
        NetworkManager.getInstance().init(getApplication());
        NetworkManager.getInstance().registerObserver(LivePlayActivity2.this);
        viewModel.isAudition.set(isAudition);
        // On mobile data the pass-state check waits until the user chooses to continue in the
        // dialog.
        if (Internet.getInstance().isMobile(this)) {
            materialDialogUtils.showNewWorkDialog(negativeCallback, positiveCallback);
        } else {
            getInstitutionPassState();
        }
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(true)
                .init();
    }
    /**
     * When the extras flag a previously created live page, sends a type 2 exit for the previous
     * section, whose id is still in the static lastSectionId, together with the current class id.
     * The response is ignored.
     */
    private void checkLastCourseStatus(Bundle bundle) {
        hasCreate = bundle.getBoolean("hasCreate", false);
        if(!hasCreate) return;
        refreshLayout();//上一个直播未正常退出，补发退出请求
        ExitEnterVideoLiveRequest request = new ExitEnterVideoLiveRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setVideoId(lastSectionId);
        request.setExitType(2); //这里固定为2，关闭直播并退出
        request.setClassId(mClassId);
        request.setDevice();
        RetrofitClient.getInstance().create(LiveService.class)
                .ExitVideoLive(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver(null) {
                    @Override
                    public void onSuccess(Object response) {
                    }
                });
    }
    /**
     * Runs once the status response arrives. It fills local data, creates the four fragments,
     * attaches the tab pager and layout listener, and publishes host and room to CurLiveInfo. The
     * fragments must exist before the pager adapter is set, because getItem returns these fields
     * directly.
     */
    private void initLiveSetting() {
        KLog.e("LiveLog:调用initLiveSetting方法");
        setPadding(false);
        initMyData();
        initView();
        initBottomViewPager();
        setLayoutListener();
        CurLiveInfo.setHostID(HOST_ID);
        CurLiveInfo.setRoomNum(ROOM_NUM);
        // Covers a switch to mobile that happened before the player existed; pausePlay does
        // nothing until a player has been created.
        if (Internet.getInstance().isMobile(this)) pausePlay();//移动网络下暂停播放
    }

    /**
     * Opens on tab 2, the chat page; an offscreen limit equal to the tab count keeps all four
     * fragments alive while switching tabs.
     */
    private void initBottomViewPager() {
        binding.activityMessageViewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        binding.activityMessageViewpager.addOnPageChangeListener(myListener);
        binding.activityMessageViewpager.setCurrentItem(2);
        binding.activityMessageViewpager.setOffscreenPageLimit(TABLE_COUNT);
    }

    /**
     * The posted Runnable runs after the content view's first layout pass and marks the layout
     * complete. From then on, each global layout of the video container reaches
     * onNavigationBarStatusChanged.
     */
    private void setLayoutListener() {
        ((FrameLayout) findViewById(android.R.id.content)).post(new Runnable() {
            //回调结束，说明布局已经显示出来了
            @Override
            public void run() {
                mLayoutComplete = true;
                Log.e(TAG, "content 布局完成");
            }
        });
        //添加一个接口界面改变的监听
        vto = binding.activityLiveAvrootviewRl.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(this);
    }

    //全屏幕
    @Override
    public void fullScreen() {
        // Entering full screen is allowed only while liveStatus is 1 or 2, the values stored for
        // playing and for the ended or pause-with-stats screens; leaving full screen has no such
        // condition.
        if (!isFullScreen) {
            if (liveStatus == 1 || liveStatus == 2) {
                isFullScreen = true;
                setScreenFull(true);
            }
        } else {
            isFullScreen = false;
            setScreenFull(false);
        }

    }
    //viewPage
    @Override
    public void viewPage(int position) {
        setViewPagerTo(position);
    }
    //返回
    @Override
    public void back() {
        setBack();
    }
    /**
     * The hardware back button takes the same path as the toolbar back action.
     */
    @Override
    public void onBackPressed() {
        setBack();
    }

    @Override
    public void share() {
        toShare();
    }

    private void screenClick() {
        viewModel.visibility.set(true);
    }

    /**
     * 沉浸式体验
     *
     * @param full 是否全屏显示
     */
    private void setPadding(boolean full) {
        if(full) {//fullScreen状态
            binding.activityLiveTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        }else{//halfScreen状态
            binding.activityLiveTitleRl.setPadding(0, getResources().getDimensionPixelSize(R.dimen.px_to_dip_12), 0, 0);
        }
    }


    /**
     * 初始化部分数据
     */
    private void initMyData() {
        // HOST_ID is fixed here, and the room number is the live id; both are copied into
        // CurLiveInfo afterwards.
        HOST_ID = "1";
        ROOM_NUM = liveId;
        PHONE_NUM = UserInfoUtils.getPhone();

        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        if (mTmpChatList == null) {
            mTmpChatList = new ArrayList<>();
        }
        // Window size in pixels at setup time; startCursorAnimation divides screenWidth by the tab
        // count to get the cursor step.
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    /**
     * Reads the default display's metrics into a fresh DisplayMetrics and returns its width;
     * getHeight does the same for the height.
     */
    private int getWidth() {
        WindowManager windowManager = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        return width;
    }

    private int getHeight() {
        WindowManager windowManager = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        return height;
    }

    private void initView() {

        getFragment();
    }

    /**
     * Each fragment is created only once, so repeated setup calls keep the existing instances and
     * their state.
     */
    private void getFragment() {
        //初始化讨论区Fragment数据
        if (mAskFragment == null) {
            mAskFragment = new LiveAskFragment();
            //需要两个参数
            mAskFragment.setSectionId(liveId);
            mAskFragment.setSectionName(liveName);
        }
        //初始化课程列表Fragment数据
        if (mLiveCourseFragment == null) {
            mLiveCourseFragment = new LiveCourseFragment();
        }

        //初始化聊天Fragment数据
        if (mLiveChatFragment == null) {
            mLiveChatFragment = new LiveChatFragment();
            // Status codes arriving through the chat fragment go to changeLiveStatus; for code 7
            // the screen is forced back to portrait first.
            mLiveChatFragment.setiLiveStatus(new LiveChatFragment.ILiveStatus() {
                @Override
                public void onIMNoticeLiveStatusChange(int lsv) {
                    if(lsv == 7) {
                        //切换大小屏
                        setScreenFull(false);
                    }
                    changeLiveStatus(lsv);
                }

            });
            // The live id is copied when the fragment is created, so later assignments to liveId
            // do not reach this fragment.
            mLiveChatFragment.LiveId = liveId;
        }

        //ppt
        if (mLivePPTFragment == null) {
            mLivePPTFragment = new LivePPTFragment();
            mLivePPTFragment.setPdfUrl(pdfUrl);
        }

    }



    /**
     * Doubles as a once-only guard. Once it is set, later calls, for example from the mobile-data
     * dialog, return without a second pass-state request, even if the first request failed.
     */
    private InstitutionRequest request = null;
    private void getInstitutionPassState() {
        if(request !=null) {
            return;
        }
        request = new InstitutionRequest(UserInfoUtils.getToken(), mClassId,UserInfoUtils.getCurrentTrainingId());
        RetrofitClient.getInstance().create(LiveService.class)
                .getInstitutionState(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<PassStateEntity>(null) {
                    @Override
                    public void onSuccess(PassStateEntity response) {
                        //机构状态有效时开始查询直播状态
                        if (response.isValid()){
                            // Both handlers are created only on the valid path; the first status
                            // request is then posted to stateHandler through runnable.
                            stateHandler = new Handler();
                            liveStateHandler = new Handler();
                            stateHandler.post(runnable);
                        } else {
                            // On an invalid pass state: an expiry dialog whose confirm button
                            // closes the page, chat input disabled, loading hidden and playback
                            // paused.
                            showOutDateDlg();
                            if (mLiveChatFragment != null) mLiveChatFragment.setEditEnable(false, 7);
                            binding.activityLiveLoadingLl.setVisibility(View.GONE);//这里隐藏loading
                            pausePlay();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * One-shot start of the first status request, skipped if the page is already finishing.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()){
                checkVideoStateRequest();
            }
        }
    };

    /**
     * Polling request used after setup; each branch decides whether to post liveStateRunnable
     * again. Statuses 0, 2 and 4 poll again in 10 s, status 1 stops polling inside
     * changeLiveStatus(8), status 3 polls again through dealLiveFinishOrException, and status 5 or
     * an error ends polling.
     */
    public void checkLiveState(){
        VideoStatusRequest request = new VideoStatusRequest(UserInfoUtils.getToken(),
                liveId, UserInfoUtils.getTrainingInstitutionId(), mClassId);
        RetrofitClient.getInstance().create(LiveService.class)
                .getLiveState(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<LiveStatusEntity>>() {
                    @Override
                    public void accept(BaseResponse<LiveStatusEntity> response) throws Exception {
                        if (response.isMsg()) {
                            int state = response.getInfo().getLiveStatus();

                            // Server codes map onto screen codes: 0 and 2 show the not-started
                            // screen (100), 1 enters the live (8), 3 ends it (7), 4 shows the
                            // teacher-coming screen and 5 the pause-with-stats screen. Other codes
                            // change nothing.
                            switch (state) {
                                case 0:
                                case 2:
                                    changeLiveStatus(100);
                                    //每10秒轮询一次
                                    stateHandler.removeCallbacks(liveStateRunnable);
                                    stateHandler.postDelayed(liveStateRunnable, 10000);
                                    break;
                                case 1:
                                    // The loading timer starts the first time polling sees the
                                    // live running, unless the room was already joined;
                                    // readyToJoinRoom stops a later poll from starting it again.
                                    if (!hasJoinRoom && !readyToJoinRoom) {
                                        setProgressBarTimer();
                                        readyToJoinRoom = true;//加一个标志位，避免重复加入
                                    }
                                    changeLiveStatus(8);
                                    break;
                                case 3:
                                    changeLiveStatus(7);
                                    break;
                                case 4:
                                    changeLiveStatus(4);
                                    //每10秒轮询一次
                                    stateHandler.removeCallbacks(liveStateRunnable);
                                    stateHandler.postDelayed(liveStateRunnable, 10000);
                                    break;
                                case 5:
                                    changeLiveStatus(5);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the error is logged and shown, and no further poll is
                        // scheduled.
                        dismissLoadingDialog();
                        KLog.e("请求直播状态失败：" + throwable);
                        ToastUtils.showLong("请求直播状态失败，请退出重试");
                    }
                });
    }

    /**
     * Dialog for an invalid pass state; only its positive button has a callback, and it closes the
     * page.
     */
    private void showOutDateDlg() {
        new MaterialDialog.Builder(LivePlayActivity2.this)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .positiveText(com.velmemex.res.R.string.global_sure)
                .negativeColor(getResources().getColor(com.velmemex.res.R.color.main_theme_color))
                .negativeText(com.velmemex.res.R.string.service_up_to_date)
                .buttonsGravity(GravityEnum.CENTER)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * 请求直播信息并根据直播状态初始化界面
     */
    public void checkVideoStateRequest() {
        // Builds the same request as checkLiveState but calls another endpoint. Its response also
        // carries the play URL, the face-recognition and check-in flags, the share link, the PDF
        // URL and the pinned message.
        VideoStatusRequest request = new VideoStatusRequest(UserInfoUtils.getToken(),
                liveId, UserInfoUtils.getTrainingInstitutionId(),mClassId);
        RetrofitClient.getInstance().create(LiveService.class)
                .getCheckVideoState(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse<LiveStatusEntity>>() {
                    @Override
                    public void accept(BaseResponse<LiveStatusEntity> response) throws Exception {
                        if (response.isMsg()) {
                            LiveStatusEntity info = response.getInfo();

                            //是否需要人脸识别
                            isNeedFaceRecognition = info.isPopWindow();

                            // Stored before initLiveSetting, so that initObsPlay later starts the
                            // player on this URL.
                            obsLIvePlayUrl = info.getLiveUrl();

                            // Must run before the fragment calls below; on the first response the
                            // fragments are still null, so those calls would be skipped and
                            // checkTopMsg would fail.
                            initLiveSetting();
                            //关于聊天模块的设置
                            if (mLiveChatFragment != null) mLiveChatFragment.setBaseOnlineNumber(info.getOnlineBaseNumber());
                            //关于课程模块的设置
                            if (mLiveCourseFragment != null) {
                                mLiveCourseFragment.setLiveId(info.getLiveId());
                                mLiveCourseFragment.initViewData();//初始化课程列表
                            }
                            //关于直播间的签到确认弹窗
                            popWindow = info.isPopWindow();
                            // The start time arrives in seconds. A value of 0 leaves the check-in
                            // timers unscheduled here; case 8 of changeLiveStatus then schedules
                            // them from the current time.
                            if(popWindow) popOnlineCheckWindow(info.getRealStartTime());//真实开播时间
                            //直播分享和报名链接
                            shareLinkUrl = info.getShareLinkUrl();
                            //pdfurl
                            pdfUrl = info.getPdfUrl();
                            if (mLivePPTFragment != null){
                                mLivePPTFragment.setPdfUrl(pdfUrl);
                            }
                            //聊天置顶消息（老师、头像、消息）
                            topTeaName = info.getTeacherName();
                            topTeaImg = info.getTeacherImg();
                            topMessage = info.getContent();
                            checkTopMsg();//聊天界面显示置顶消息
                            // A name passed in from the intent keeps the local values.
                            if(liveName == null || liveName.isEmpty())
                            {
                                // Besides the name, the server's course id, live id and trial flag
                                // are adopted, and on the not-started screen the title and pinned
                                // message are refreshed with them.
                                liveName = info.getLiveName();
                                courseId = info.getCourseId();
                                liveId = info.getLiveId();
                                //高端系列
                                isAudition = info.isAudition();
                                viewModel.isAudition.set(isAudition);
                                //设置
                                if(liveStatus == 0) {
                                    binding.activityLiveTipTv.setText(liveName);
                                    checkTopMsg();
                                }
                            }
                            liveTime = info.getLiveTime();

                            //开播时间配置
                            if (liveStatus == 0 || liveStatus == 4 || liveStatus == 100){

                                // The start time is shown only for waiting states; liveStatus is
                                // still the launch value or an earlier update here, because the
                                // switch below has not run yet.
                                binding.activityLiveTimeTipTv.setText(liveTime == null ? "" : liveTime);
                            }
                            otherFragmentHasCreated = true;
                            //直播状态
                            switch (info.getLiveStatus()) {
                                // Unlike checkLiveState, this first pass posts the next poll
                                // without removing one, since liveStateRunnable has not been
                                // posted to stateHandler before.
                                case 0:
                                case 2:
                                    changeLiveStatus(100);
                                    stateHandler.postDelayed(liveStateRunnable, 10000);
                                    break;
                                // Status 1 enters the live at once; no poll is scheduled, because
                                // case 8 removes liveStateRunnable anyway.
                                case 1:
                                    changeLiveStatus(8);
                                    break;
                                // Posting the poll before changeLiveStatus(7) still leaves a
                                // single pending poll, because dealLiveFinishOrException removes
                                // it and posts a fresh one.
                                case 3:
                                    stateHandler.postDelayed(liveStateRunnable, 10000);
                                    changeLiveStatus(7);
                                    break;
                                case 4:
                                    stateHandler.postDelayed(liveStateRunnable, 10000);
                                    changeLiveStatus(4);
                                    break;
                                // Status 5 schedules no further poll.
                                case 5:
                                    changeLiveStatus(5);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.e("请求直播状态失败：" + throwable);
                        ToastUtils.showLong("请求直播状态失败，请退出重试");
                    }
                });
    }

//--------------------------PopWindow开始------------------------------------------------
    Timer timer1;
    /**
     * Each check-in time gets its own daemon Timer, so the two tasks run independently and neither
     * keeps the process alive.
     */
    Timer timer2;
    TimerTask timerTask;
    TimerTask timerTask2;
    /**
     * Start time, in seconds, used for the check-in schedule. -1 means no schedule has been made
     * from a server time; case 8 of changeLiveStatus checks this to schedule one from the current
     * time instead.
     */
    private long firstRealStartTime = -1;
    void popOnlineCheckWindow(long realStartTime) {
        KLog.e("在线弹窗:realStartTime:"+realStartTime);
        // A zero start time leaves both check-ins unscheduled.
        if(realStartTime == 0) return;
        firstRealStartTime = realStartTime;
        Date currentDate = new Date();//当前时间
        // Seconds are multiplied by 1000 for milliseconds. Example: with a start at 10:00,
        // check-ins fall at 10:05 and 10:35; opening at 10:20 schedules only the 10:35 one, and
        // opening at 10:40 schedules neither.
        Date liveStartDate = TimeUtils.millis2Date(realStartTime * 1000);//服务器返回的真实开播时间
        Date firstPop = addMinute(liveStartDate,5);//第一次弹窗：开播后5分钟
        Date secondPop = addMinute(liveStartDate,35);//第二次弹窗：开播后35分钟

        if(liveStartDate.before(firstPop)
                && currentDate.before(firstPop)) {//现在还未到第一个弹窗时间
            timer1 = new Timer(true);
            timerTask = setTimeTask();
            timer1.schedule(timerTask,firstPop);
        }

        if(liveStartDate.before(secondPop)
                && currentDate.before(secondPop)) {//现在还未到第二个弹窗时间
            timerTask2 = setTimeTask();
            timer2 = new Timer(true);
            timer2.schedule(timerTask2,secondPop);
        }
    }
    /**
     * Returns a new Date shifted by the given minutes using the default Calendar, leaving the
     * input untouched.
     */
    private Date addMinute(Date date, int minute){
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE,minute);
        return calendar.getTime();
    }
    /**
     * Built on first use and reused, so the isShowing check in popWindow stops a second check-in
     * from stacking another dialog.
     */
    MaterialDialog popDialog ;
    /**
     * Pauses the player, shows a non-cancelable check-in dialog, sends a final study-time exit and
     * stops the heartbeat. Confirming resumes playback and starts a new enter report.
     */
    void popWindow() {
        hasPopWindow = true;
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this).title(R.string.punch_the_clock)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The dialog has only a neutral button, so every other action is ignored.
                        switch (which) {
                            case NEUTRAL:
                                submitPopWindow();
                                dialog.dismiss();
                                hasPopWindow = false;
                                resumePlay();
                                // enterVideoLive sets the exit flag again and restarts the
                                // 5-minute heartbeat that popWindow stopped.
                                enterVideoLive();//记录学习时长
                                break;
                            default:
                                break;
                        }
                    }
                });
        if(popDialog == null) popDialog =  builder.build();
        // No dialog is shown while liveStatus is 2, the value kept for the ended and
        // pause-with-stats screens.
        if (!popDialog.isShowing()  && liveStatus != 2)  {
            pausePlay();//弹窗期间暂停播放
            popDialog.show();
            // Type 2 closes the study-time record for the pause; once it completes, exitVideoLive
            // does nothing until the next enter.
            exitVideoLive(2);
            if (liveStateHandler != null){
                liveStateHandler.removeCallbacks(stateRunnable);
            }
        }
    }
    /**
     * The TimerTask runs on the Timer's background thread, so it only posts a message and leaves
     * showing the dialog to mHandler on the main thread.
     */
    private TimerTask setTimeTask() {
        return new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MESSAGE_SHOW_POP_WINDOW);
            }
        };
    }
    /**
     * Reports the check-in with type 1. The training institution id is sent as both training id
     * and school id, and the class id comes from the user's selected class; the response is only
     * logged.
     */
    private void submitPopWindow() {

        SubmitPopWindowRequest request = new SubmitPopWindowRequest();
        request.setTrainingId(UserInfoUtils.getTrainingInstitutionId());
        request.setSchoolId(UserInfoUtils.getTrainingInstitutionId());
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        request.setSectionId(liveId);
        request.setCourseId(courseId);
        request.setType(1);

        RetrofitClient.getInstance().create(CourseService.class)
                .SubmitPopWindow(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse response) {
                        KLog.e("提交确认弹窗验证接口成功");
                    }
                });

    }
//--------------------------PopWindow结束------------------------------------------------

    /**
     * 根据当前直播状态刷新界面
     */
    public void setLiveStatus() {
        // Maps the stored status to a screen: 0 to not started, 1 to playing, and any other value
        // to the end screen.
        if (liveStatus == 0) {//直播未开始
            changeLiveStatus(100);
        } else if (liveStatus == 1) { //直播中
            changeLiveStatus(6);
        } else {//直播已结束
            changeLiveStatus(7);
        }
    }

    /**
     * 聊天区域界面显示置顶信息
     */
    public void checkTopMsg(){
        // Builds a type "4" message, the type refreshTextListView also treats as pinned, and shows
        // it at the top of the chat. Nothing happens when topMessage is null or empty, and
        // mLiveChatFragment must already exist.
        if(topMessage != null && !topMessage.isEmpty()){
            MessageModel mModel = new MessageModel();
            mModel.setType("4");
            mModel.setMessage(topMessage);
            mModel.setHeadImg(topTeaImg);
            mModel.setNickName(getString(R.string.live_teacher_left) + topTeaName);
            mLiveChatFragment.showTopMessage(mModel);
        }
    }

    /**
     * 5秒后显示控制栏并隐藏加载框
     */
    private void setProgressBarTimer() {
        // After 5 s this shows the control bar, which queues its own hide 5 s later, and hides the
        // loading layout, unless the page is finishing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding!=null&&binding.activityLiveLoadingLl!=null&&mHandler!=null&&!isFinishing()){
                    mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
                    binding.activityLiveLoadingLl.setVisibility(View.GONE);
                    binding.activityLiveLoadingLl.setVisibility(View.GONE);
                }

            }
        }, DISMISS_BAR_TIMEOUT);

    }

    /**
     * 通过不同状态码修改直播界面
     * 处理后的liveStatus：1（直播中），2（直播已结束），3（直播暂停）
     *
     * @param liveStatus 直播的状态码
     */
    private void changeLiveStatus(int liveStatus) {
        // Each status branch catches and ignores exceptions, so a missing view or fragment leaves
        // the screen partly updated instead of crashing. Inside this method the name liveStatus
        // means the parameter; the field is written only through this.liveStatus.
        Log.i(TAG, "changeLiveStatus: " + liveStatus);
        // The raw code is stored first, and several cases then overwrite it with a mapped value;
        // for example, code 7 ends with this.liveStatus equal to 2.
        this.liveStatus = liveStatus;
        //根据直播状态不同显示不同情景
        switch (liveStatus){
            case 100://直播未开始
                try {
                    binding.videoBar.setVisibility(View.INVISIBLE);
                    binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                    binding.activityLiveTipTv.setVisibility(View.VISIBLE);
                    binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_notstart);
                    mLiveChatFragment.setEditEnable(false, 7);
                    mLiveChatFragment.setNoLiveShow(true);
                } catch (Exception e) {
                    //忽略界面更新异常
                }
                break;
            case 101://暂停
                try {
                    // A pause is stored as 3; dealLiveFinishOrException then tears down the player
                    // and restarts polling.
                    this.liveStatus = 3;
                    binding.videoBar.setVisibility(View.INVISIBLE);
                    binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                    binding.liveTipLl.setVisibility(View.GONE);
                    binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_pause);
                    mLiveChatFragment.setEditEnable(false, 7);
                    mLiveChatFragment.setNoLiveShow(false);
                    dealLiveFinishOrException();
                } catch (Exception e) {
                    //忽略界面更新异常
                }
                break;
            case 4://老师即将进入
                try {
                    binding.videoBar.setVisibility(View.INVISIBLE);
                    binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                    binding.activityLiveTipTv.setVisibility(View.VISIBLE);
                    binding.activityLiveTopTipImg.setImageResource(R.drawable.live_teacher_coming);
                    mLiveChatFragment.setEditEnable(false, 7);
                    mLiveChatFragment.setNoLiveShow(true);
                } catch (Exception e) {
                    //忽略界面更新异常
                }
                break;
            case 5://显示暂停图，同时统计学习时长
                try {
                    // Status 5 sends an enter report before showing the pause image and keeps chat
                    // enabled; setEditEnable receives the raw code 5, while the field becomes 2.
                    enterVideoLive();
                    this.liveStatus = 2;
                    binding.videoBar.setVisibility(View.VISIBLE);
                    binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                    binding.liveTipLl.setVisibility(View.GONE);
                    binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_pause);
                    mLiveChatFragment.setEditEnable(true, liveStatus);
                    mLiveChatFragment.setNoLiveShow(false);
                } catch (Exception e) {
                    //忽略界面更新异常
                }
                break;
            case 7://直播结束
                try {
                    // Status 7 stores 2, forces portrait, then stops reporting and the player and
                    // restarts polling; setEditEnable below receives 7, not the stored 2.
                    this.liveStatus = 2;
                    binding.videoBar.setVisibility(View.INVISIBLE);
                    binding.activityLiveNoVideoLL.setVisibility(View.VISIBLE);
                    binding.liveTipLl.setVisibility(View.GONE);
                    binding.activityLiveTopTipImg.setImageResource(R.drawable.icon_live_end);
                    mLiveChatFragment.setEditEnable(false, liveStatus);
                    mLiveChatFragment.setNoLiveShow(false);
                    isFullScreen = false;
                    setScreenFull(false);
                    dealLiveFinishOrException();
                } catch (Exception e) {
                    //忽略界面更新异常
                }
                break;
            case 8://进入直播，需要时先进行人脸识别
                try {
                    // Entering the live stops status polling. If the face check is required and
                    // not yet tried, it is launched instead of the player, and onActivityResult
                    // calls this case again on success.
                    stateHandler.removeCallbacks(liveStateRunnable);
                    if(isNeedFaceRecognition && firstDiscern) {
                        faceRecognition();
                    }else {
                        initObsPlay();
                        // The loading timer runs only on the first join; after a successful face
                        // check, onActivityResult clears hasJoinRoom so that it runs then.
                        if (!hasJoinRoom) {
                            KLog.e("初始化直播");
                            setProgressBarTimer();
                            hasJoinRoom = true;
                        }
                        enterVideoLive();//直播时，需要统计学习时长，并调用此方法
                        // The field becomes 1, which lets fullScreen switch modes and popWindow
                        // show its dialog.
                        this.liveStatus = 1;
                        binding.videoBar.setVisibility(View.VISIBLE);
                        binding.activityLiveNoVideoLL.setVisibility(View.GONE);
                        mLiveChatFragment.setEditEnable(true, liveStatus);
                        mLiveChatFragment.setNoLiveShow(false);
                        //弹出对话框
                        if(popWindow && firstRealStartTime == -1){
                            // No server start time was used, so the check-ins are scheduled from
                            // now: 5 and 35 minutes after this moment.
                            popOnlineCheckWindow( System.currentTimeMillis()/1000);
                        }

                    }

                } catch (Exception e) {
                    // An exception here returns without falling through to the playing layout
                    // below.
                    return;
                }
                //继续切换为直播中界面
            case 6://直播中
                // Reached directly for code 6, and by fall-through from case 8, including when
                // case 8 only launched face recognition.
                try {
                    this.liveStatus = 1;
                    binding.videoBar.setVisibility(View.VISIBLE);
                    binding.activityLiveNoVideoLL.setVisibility(View.GONE);
                    mLiveChatFragment.setEditEnable(true, liveStatus);
                    mLiveChatFragment.setNoLiveShow(false);
                } catch (Exception e) {
                    //忽略界面更新异常
                }
                break;
            default:
                break;
        }
    }

    //学习时长上报间隔：5分钟
    private int liveDuration = 1000 * 60 * 5;

    //视频状态轮询
    Runnable liveStateRunnable = new Runnable() {
        @Override
        public void run() {
            // The poll is skipped when the page is finishing; each poll decides for itself whether
            // to post the next one.
            if (!isFinishing()){checkLiveState();}
        }
    };
    //定时上报学习时长
    Runnable stateRunnable = new Runnable() {
        @Override
        public void run() {
            // Heartbeat: a type 1 exit every 5 minutes (1000 × 60 × 5 = 300000 ms). It reposts
            // itself until popWindow, dealLiveFinishOrException, a new enterVideoLive or onDestroy
            // removes it.
            if (isFinishing()) return;
            exitVideoLive(1);
            if (liveStateHandler != null){
                liveStateHandler.postDelayed(stateRunnable, liveDuration);
            }

        }
    };
    /**
     * 是否需要调用退出（心跳）统计接口
     */
    private boolean isNeedRequestExitVideoLive = false;
    /**
     * Sends a study-time exit: type 1 for the heartbeat, type 2 for a final exit. Purchased
     * lessons use the video endpoint with token, ids and device; trial lessons send the key from
     * the last enter. After each enter, exits go out until a type 2 exit completes, and then calls
     * here do nothing.
     */
    private void exitVideoLive(int type) {
        KLog.e("更新统计时间exitVideoLive : "+hasEnterRoom + " isBuy:" + isBuy);
        // enterVideoLive's callbacks set this flag, so an exit attempted before the first enter
        // request completes is skipped.
        if(!isNeedRequestExitVideoLive){//未进入统计时不调用接口，防止多次调用
            KLog.e("现在不需要请求心跳退出");
            return;
        }
        if(isBuy) {//正式课
            ExitEnterVideoLiveRequest request = new ExitEnterVideoLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setVideoId(liveId);
            request.setExitType(type);
            request.setTrainingInstitutionId(UserInfoUtils.getTrainingInstitutionId());
            request.setClassId(mClassId);
            request.setDevice();
            RetrofitClient.getInstance().create(LiveService.class)
                    .ExitVideoLive(request)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .subscribe(new BaseObserver(viewModel) {
                        @Override
                        public void onSuccess(Object response) {
                            // On success or error, a completed type 2 exit clears the flag, while
                            // a type 1 heartbeat keeps it set.
                            isNeedRequestExitVideoLive = type != 2;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isNeedRequestExitVideoLive = type != 2;
                        }
                    });
        }else{ //免费试听同学
            ExitAuditionRequest request = new ExitAuditionRequest();
            request.setExitType(type);
            request.setKeyId(auditHeartKey);
            RetrofitClient.getInstance().create(LiveService.class)
                    .ExitAuditionTime(request)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .subscribe(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> response) throws Exception {
                            // Only a final exit clears the flag; heartbeats leave it unchanged.
                            if(type == 2) {
                                isNeedRequestExitVideoLive = false;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if(type == 2) {
                                isNeedRequestExitVideoLive = false;
                            }
                        }
                    });
        }


    }
    /**
     * Sends a study-time enter for a purchased or trial lesson, then restarts the 5-minute
     * heartbeat. The exit flag is set whether the request succeeds or fails. Repeated calls remove
     * the pending heartbeat before posting, so only one stays queued.
     */
    private void enterVideoLive() {
        KLog.e("更新统计时间enterVideoLive : "+hasEnterRoom + " isBuy:" + isBuy);
        if(isBuy) {//正式课
            ExitEnterVideoLiveRequest request = new ExitEnterVideoLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setVideoId(liveId);
            request.setTrainingInstitutionId(UserInfoUtils.getTrainingInstitutionId());
            request.setClassId(mClassId);
            request.setDevice();
            RetrofitClient.getInstance().create(LiveService.class)
                    .EnterVideoLive(request)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .subscribe(new BaseObserver(null) {
                        @Override
                        public void onSuccess(Object response) {
                            isNeedRequestExitVideoLive = true;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isNeedRequestExitVideoLive = true;
                        }
                    });
        }else {
            EnterAuditionLiveRequest request = new EnterAuditionLiveRequest();
            request.setToken(UserInfoUtils.getToken());
            request.setTrainingInstitutionId(UserInfoUtils.getTrainingInstitutionId());
            request.setLiveId(liveId);
            request.setViewType(3);
            request.setClassId(mClassId);
            RetrofitClient.getInstance().create(LiveService.class)
                    .SubmitAuditionTime(request)
                    .compose(RxUtils.schedulersTransformer()) //线程调度
                    .subscribe(new Consumer<BaseResponse<Integer>>() {
                        @Override
                        public void accept(BaseResponse<Integer> response) throws Exception {
                            // The key in this response is what later trial exits send back.
                            auditHeartKey = response.getInfo();
                            //心跳定时器处理
                            isNeedRequestExitVideoLive = true;
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isNeedRequestExitVideoLive = true;
                        }
                    });
        }
        // Created here when the pass-state path has not created it, so the heartbeat can still be
        // posted.
        if (liveStateHandler == null){
            liveStateHandler = new Handler();
        }
        liveStateHandler.removeCallbacks(stateRunnable);
        liveStateHandler.postDelayed(stateRunnable, liveDuration);
        hasEnterRoom = true;
    }


    /**
     * 初始化底部导航栏
     * 初始化光标位置
     * */
    private void startCursorAnimation(int position) {
        // The cursor moves in steps of a quarter of the screen width. Example: a width of 1080
        // gives 270 px, so going from tab 2 to tab 0 slides the image from x = 540 to x = 0 in 100
        // ms.
        int offset = (int) (screenWidth / TABLE_COUNT);
        //动画
        Animation anim = new TranslateAnimation(offset * currIndex, offset * position, 0, 0);
        //Y轴不变
        currIndex = position;
        anim.setFillAfter(true);// True:图片停在动画结束位置
        anim.setDuration(100);
        binding.activityMessageCursorImg.startAnimation(anim);//cursorImg动画
        setTableTv(position);//设置顶部选项颜色
    }


    //隐藏键盘
    private void hideKeyboard() {
        KeyBoardUtil.hideKeyboard(this);
    }

    //设置顶部选项的颜色
    private void setTableTv(int i) {
        // All four titles return to the default color, then the title at the given index gets the
        // theme color; an index outside 0–3 leaves all four in the default color.
        resetTableTvColor();
        switch (i) {
            case 0:
                setTableTvByColor(binding.activityAskTableTv);
                break;
            case 1:
                setTableTvByColor(binding.activityCourseTableTv);
                break;
            case 2:
                setTableTvByColor(binding.activityMessageTableTv);
                break;
            case 3:
                setTableTvByColor(binding.activityMessageEvaluationTv);
                break;
            default:
                break;
        }
    }

/**
 * 重置颜色
 */
    private void resetTableTvColor() {
        binding.activityMessageTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));//背景默认色
        binding.activityMessageEvaluationTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));
        binding.activityCourseTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));//背景默认色
        binding.activityAskTableTv.setTextColor(ContextCompat.getColor(this, R.color.main_title_bar_text_color));//背景默认色

    }

    /**
     * 通过点击设置Tab的颜色
     *
     * @param tv  tableview
     */
    private void setTableTvByColor(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(this, R.color.main_theme_color));//背景颜色

    }

    /**
     * ViewPager的监听
     */
    private ViewPager.OnPageChangeListener myListener = new ViewPager.OnPageChangeListener() {
        // Selecting a page moves the cursor, recolors the titles and closes the keyboard.
        public void onPageSelected(int position) {
            startCursorAnimation(position);
            hideKeyboard();
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * 底部ViewPager
     */
    class MyAdapter extends FragmentPagerAdapter {

        /**
         * With this behavior only the visible fragment reaches the resumed state; the others stay
         * started.
         */
        MyAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Tabs are ordered ask, course, chat, PPT, matching setTableTv's indexes; the fields
            // must be set before the pager asks for items.
            switch (position) {
                case 0:
                    return mAskFragment;
                case 1:
                    return mLiveCourseFragment;
                case 2:
                    return mLiveChatFragment;
                case 3:
                    return mLivePPTFragment;
                default:
                    break;
            }
            // Any position outside 0–3 returns the ask fragment.
            return mAskFragment;
        }

        @Override
        public int getCount() {
            return TABLE_COUNT;
        }

    }

    /**
     * Without a share link from the status response only a toast is shown; otherwise the link, the
     * app name and a text built around liveName go to ShareActivity.
     */
    private void toShare() {
        if (shareLinkUrl.equals("")) {
            ToastUtils.showShort(getString(R.string.share_tips));
        } else {
            Bundle data = new Bundle();
            data.putString("ShareLink", shareLinkUrl);//分享的链接
            data.putString("ShareTitle", getString(R.string.application_name));//分享的标题
            data.putString("ShareContent", getString(R.string.application_name) + getString(R.string.book_title1) + liveName + getString(R.string.book_title2));//分享的内容
            startActivity(ShareActivity.class,data);
        }
    }

    /**
     * LIve横竖屏幕
     *
     * @param full
     */
    private void setScreenFull(boolean full) {
        // Requests sensor landscape or portrait, then resizes the video container to match;
        // callers update isFullScreen themselves.
        if (full) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            setFull();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setHalf();
        }
    }

    /**
     * Full screen makes the video container fill its parent, paints the root black, swaps the icon
     * to the half-screen image and hides the system bars.
     */
    private void setFull() {//全屏幕
        setPadding(true);
        hideKeyboard();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.activityLiveAvrootviewRl.setLayoutParams(layoutParams);
        binding.activityLiveAvrootviewRl.getRootView().setBackgroundColor(getResources().getColor(R.color.black));
        binding.activityLiveFullImg.setImageResource(R.mipmap.half_screen);//资源文件替换img
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏
                .init();
    }

    /**
     * Half screen restores the container's fixed height from avrootview_height, a white root
     * background, the full-screen icon and visible bars.
     */
    private void setHalf() {//半屏
        setPadding(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.avrootview_height);
        binding.activityLiveAvrootviewRl.setLayoutParams(layoutParams);
        binding.activityLiveAvrootviewRl.getRootView().setBackgroundColor(getResources().getColor(R.color.color_white));
        binding.activityLiveFullImg.setImageResource(R.mipmap.full_screen);

        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)//显示状态栏
                .init();
    }

    /**
     * 设置ViewPager选中的页面
     *
     * @param position 选择的条数
     */
    private void setViewPagerTo(int position) {
        binding.activityMessageViewpager.setCurrentItem(position);//修改底部viewPage的显示
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the page resumes the player unless the check-in dialog is still waiting for
        // confirmation.
        if(!hasPopWindow) {//签到弹窗未显示时恢复播放
            resumePlay();
        }
        hideKeyboard();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes the status polls and heartbeat and drops both handlers, stops the player, zeroes
        // the CurLiveInfo counters through static setters, unregisters the network observer, and
        // cancels the check-in tasks and timers. No exit report is sent here.
        super.onDestroy();

        //停止状态轮询
        if (stateHandler != null){
            stateHandler.removeCallbacks(liveStateRunnable);
            stateHandler.removeCallbacks(runnable);
            stateHandler = null;
        }

        if (liveStateHandler != null) {
            liveStateHandler.removeCallbacks(stateRunnable);
            liveStateHandler = null;
        }

        if(txLivePlayer != null)
            txLivePlayer.stopPlay(true);

        //初始所有的数据 包括直播热度、评论以及点赞
        CurLiveInfo.setMembers(0);
        CurLiveInfo.setAdmires(0);
        CurLiveInfo.setCurrentRequestCount(0);

        NetworkManager.getInstance().unRegisterObserver(this);
        if(timerTask != null) {
            timerTask.cancel();
        }
        if(timerTask2 != null)  {
            timerTask2.cancel();
        }
        //当此Activity退出的时候将timer置空
        if(timer1 != null){ timer1.cancel();timer1 = null;}
        if(timer2 != null){ timer2.cancel();timer2 = null;}
    }

    @Override
    public void onGlobalLayout() {
        Log.e(TAG, "onGlobalLayout");
        // Layout passes before the content's first complete layout are ignored.
        if (!mLayoutComplete) {
            return;
        }
        onNavigationBarStatusChanged();
    }

    /**
     * In full screen the container is set back to match its parent on every layout change of the
     * container.
     */
    protected void onNavigationBarStatusChanged() {
        Log.i(TAG, "onNavigationBarStatusChanged: " + getWidth());
        if(isFullScreen) {//全屏时重新铺满
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.activityLiveAvrootviewRl.setLayoutParams(layoutParams);
        }
    }

    /**
     * A back press first leaves full screen. The next one leaves the page, sending a final exit
     * report first if a study-time enter was made or the extras flagged a previously created page.
     */
    private void setBack() {
        if (isFullScreen) {
            isFullScreen = false;
            setScreenFull(false);
        } else {
            if (hasEnterRoom || hasCreate){
                exitVideoLiveWithPro();
            }else{
                finish();
            }

        }
    }

    /**
     * The exit request is only queued before finish, so its response arrives after the page has
     * started closing.
     */
    private void exitVideoLiveWithPro() {
        exitVideoLive(2);
        finish();

    }

    /**
     * Turns an incoming room message into a chat action. memberCount 1 counts as a join notice and
     * is dropped. Text not starting with "{" becomes a message with a fixed nickname; anything
     * else is parsed as MessageModel JSON by fastjson.
     */
    public void refreshTextListView(String fromPeerID, String Data, int memberCount) {
        Log.i(TAG, "refreshTextListView: " + Data);
        MessageModel messageModel = new MessageModel();
        //这里通过接收ID区分类型
        if(memberCount == 1){
            Log.i(TAG, "refreshTextListView: member join");
            return;
        }else if (!Data.startsWith("{")){//正常聊天消息
            messageModel.setMessage(Data);
            messageModel.setNickName("主播");
        }else{
            messageModel = JSON.parseObject(Data, MessageModel.class);
        }
        // The type string must parse as an int. Types 0 and 1 add to the list, 2 and 3 also update
        // the input style, and 4 sets or clears the pinned message. Other types go to
        // changeLiveStatus; for example, {"type":"7"} forces portrait and then calls
        // changeLiveStatus(7).
        int dataType = Integer.parseInt(messageModel.getType());
        if(dataType == 7) setScreenFull(false);//老师下课时退出全屏

        if(dataType == 0){
            mLiveChatFragment.addListMember(messageModel);
        }else if(dataType == 1){
            mLiveChatFragment.addListMember(messageModel);
        }else if(dataType == 2 || dataType == 3){
            mLiveChatFragment.setEditStyle(messageModel);
            mLiveChatFragment.addListMember(messageModel);
        }else if(dataType == 4) {
            // An empty type 4 message removes the pinned message; a non-empty one replaces it.
            if(messageModel.getMessage().isEmpty()) {//置顶更新
                mLiveChatFragment.hideTopMessage();
            }else {
                mLiveChatFragment.showTopMessage(messageModel);
            }
        }else{
            changeLiveStatus(dataType);
        }
    }
    /**
     * 判断当前界面是否在前台
     */
    private boolean isTopApp() {
        // Asks getRunningTasks for at most one task; the page counts as on top only if that task's
        // top activity has exactly this class's full name, and an empty list counts as not on top.
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appList = activityManager.getRunningTasks(1);
        String topActivityClassName = (appList!=null && !appList.isEmpty())?appList.get(0).topActivity.getClassName():"";
        String mPackageName = "com.velmemex.live.activity.LivePlayActivity2";
        if (mPackageName.equals(topActivityClassName)) {
            return true;
        }
        return false;
    }

    /**
     * 启动人脸识别相关
     */
    private void faceRecognition() {
        // Launches face recognition once, passing the institution, class, section and course ids
        // and video type 1 in a bundle nested under bundle_key_bundle; the answer comes back in
        // onActivityResult.
        if(!firstDiscern) return;
        firstDiscern = false;
        Bundle extras = new Bundle();
        extras.putInt("bundle_key_school_id", UserInfoUtils.getTrainingInstitutionId()); // 代表schoolId
        extras.putInt("classId", mClassId); // 代表classId
        extras.putInt("sectionId", liveId);
        extras.putInt("CourseId", courseId); //课程ID
        extras.putInt("bundle_key_video_type", 1); //此处是直播
        Intent intent = new Intent(LivePlayActivity2.this, FaceRecognitionActivity.class);
        intent.putExtra("bundle_key_bundle",extras);
        startActivityForResult(intent, FACE_RECOGNITION_REQUEST_CODE);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        KLog.e("我接收到了响应:request="+requestCode+"  result="+resultCode+" data="+intent);
        // Only the face-recognition request is handled. On success, case 8 runs again with
        // firstDiscern false, so the player starts; a failed check or a cancel closes the page; an
        // OK result without data re-arms the check for the next status 8.
        switch (requestCode) {
            case FACE_RECOGNITION_REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        if (intent == null) {
                            firstDiscern = true;
                            break;
                        }
                        discernSuccess = intent.getBooleanExtra("success", false);
                        if(discernSuccess) {
                            KLog.e("人脸识别成功");
                            // Clearing hasJoinRoom lets case 8 start the loading timer for this
                            // first real join.
                            hasJoinRoom = false;
                            KLog.e("人脸识别成功");
                            changeLiveStatus(8);
                            firstDiscern = false; //成功后不再刷脸
                        }else{
                            firstDiscern = true;
                            finish();
                        }
                        break;
                    case RESULT_CANCELED:
                        //置脸为失败状态
                        discernSuccess = false;
                        firstDiscern = true;
                        this.finish();
                        break;
                }
        }
    }
    //--------------------直播相关-concerning broadcasting----------------------------------------------
    private String obsLIvePlayUrl = "";//直播播放地址
    /**
     * Created on the first playing status, and set to null by dealLiveFinishOrException or a
     * failed resume, so that the next initObsPlay builds a new player and restarts from
     * obsLIvePlayUrl.
     */
    private TXLivePlayer txLivePlayer = null;
    private void initObsPlay() {
        KLog.e("LiveLog:OBS:初始化:播放地址是:"+obsLIvePlayUrl);
        // A new player is bound to the txcvv view, given a listener and started with play type 1;
        // an existing player is only resumed.
        if(txLivePlayer == null) {
            txLivePlayer = new TXLivePlayer(this);
            txLivePlayer.setPlayerView(binding.txcvv);
            txLivePlayer.setPlayListener(new ITXLivePlayListener() {
                @Override
                public void onPlayEvent(int i, Bundle bundle) {
                    KLog.e("LiveLog:OBS:播放事件:"+i);
                    // Event 2004 hides the loading layout; all other events are only logged.
                    if(i == 2004){
                        binding.activityLiveLoadingLl.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNetStatus(Bundle bundle) {

                }
            });
            // Tapping the video shows the control bar and restarts its 5-second hide timer.
            binding.txcvv.setOnClickListener(v -> {
                mHandler.removeMessages(MESSAGE_HIDE_CONTROL_BAR);
                mHandler.sendEmptyMessage(MESSAGE_SHOW_CONTROL_BAR);
            });
            txLivePlayer.startPlay(obsLIvePlayUrl, 1);
            binding.txcvv.setVisibility(View.VISIBLE);
        }else {
            txLivePlayer.resumeLive();
        }
    }

    private void pausePlay()
    {
        // Does nothing before a player exists.
        if(txLivePlayer != null)    txLivePlayer.pause();
    }
    private void resumePlay(){
        try {
            // Resumes only a player that is not already playing; if resume throws, the player is
            // discarded and rebuilt from the stored URL.
            if (txLivePlayer != null && !txLivePlayer.isPlaying()) {
                txLivePlayer.resume();
            }
        }catch (Exception e){
            //异常后重新创建播放器
            txLivePlayer = null;
            initObsPlay();
        }
    }
    /**
     * 直播结束或异常时的处理
     * */
    private void dealLiveFinishOrException(){
        //结束时调用退出统计接口
        if(isNeedRequestExitVideoLive) {
            // The heartbeat is removed before the final exit, so no type 1 report follows it.
            // Stopping and clearing the player afterwards makes the next status 8 create a fresh
            // one.
            liveStateHandler.removeCallbacks(stateRunnable);//这里停止发送请求
            exitVideoLive(2);
        }
        if(isFullScreen) {
            isFullScreen = false;
            setScreenFull(false);
        }
        if(txLivePlayer != null) {
            txLivePlayer.stopPlay(false);
            txLivePlayer = null;
        }
        //继续轮询直播状态
        stateHandler.removeCallbacks(liveStateRunnable);
        // Polling restarts 10 s later, so a live that starts again is picked up.
        stateHandler.postDelayed(liveStateRunnable, 10000);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated and bound to LivePlay2LayoutBinding by the base activity.
        return R.layout.live_play2_layout;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is set on the layout.
        return BR.livePlay2ViewModel;

    }

    private void getClassConfig() {
    }


}
