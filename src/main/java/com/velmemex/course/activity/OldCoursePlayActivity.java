/*
 * Runs the course playback screen. It loads the class's check settings and then the account's
 * access status, fetches the course catalog, and plays the section the catalog reports as streamed
 * video, a downloaded file or an MP3 track. Progress events from the player drive the seek bar,
 * the saved resume point and the timed confirmation checks, which pause playback and show either a
 * confirm dialog or the face recognition screen. Heartbeats go out through a main-thread Handler:
 * one when a clip is entered, one every 20 seconds while it plays, and one on pause, exit or end.
 * Network changes, lifecycle callbacks and socket broadcasts all feed back into the same pause,
 * resume and check methods, so the shared flags isPaused, isPrepared, popMode and hasSetVideoUrl
 * must agree across them.
 */
package com.velmemex.course.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.http.HttpHandler;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.TransportEnum;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.DownloadInfoBean;
import com.velmemex.base.download.DownloadService;
import com.velmemex.base.network.NetType;
import com.velmemex.base.network.NetworkManager;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SettingUtils;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.base.utils.permission.PermissionUtil;
import com.velmemex.course.BR;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.databinding.ActivityCoursePlayBinding;
import com.velmemex.course.fragment.CourseCatalogFragment;
import com.velmemex.course.fragment.CourseLectureFragment;
import com.velmemex.course.fragment.CoursePracticeFragment;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.request.CourseWareListRequest;
import com.velmemex.course.request.SubmitPopWindowRequest;
import com.velmemex.course.service.CourseService;
import com.velmemex.course.service.CourseWebSocketService;
import com.velmemex.course.viewModel.course.CoursePlayActivityViewModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Catalog taps arrive at setCurrentSectionInfo through the catalog's ActionListener, and player
 * events arrive at onPlayEvent. The view model's control buttons call the VideoActionListener
 * methods, and swipes on the video view reach onTouch and onScroll through the touch and gesture
 * listeners.
 */
public class OldCoursePlayActivity extends BaseActivity<ActivityCoursePlayBinding, CoursePlayActivityViewModel> implements CourseCatalogFragment.ActionListener, ITXVodPlayListener, CoursePlayActivityViewModel.VideoActionListener, GestureDetector.OnGestureListener, View.OnTouchListener {

    private static final String TAG = "CoursePlayActivity";
    /**
     * 心跳处理
     */
    private static final int MESSAGE_ENTER_VIDEO = 1;   // 进入视频
    /**
     * Only MESSAGE_ONLINE_VIDEO repeats itself: its handler case queues the next one after
     * VIDEO_HEART_BEAT_INTERVAL. Removing it from the queue is therefore how pauses, errors, ends
     * and section switches stop the periodic heartbeat.
     */
    private static final int MESSAGE_ONLINE_VIDEO = 2;  // 在线视频
    private static final int MESSAGE_EXIT_VIDEO = 3;    // 退出视频
    private static final int MESSAGE_VISIBLE_BAR = 4;   // 可见导航栏
    private static final int MESSAGE_INVISIBLE_BAR = 5; // 不可见导航栏
    /**
     * Lets the hub's OnlineCheck callback, which is not called on the main thread, reach
     * popOnlineCheckWindow by way of mHandler.
     */
    private static final int MESSAGE_SHOW_SOCKET_WINDOW = 6; // 显示实时在线检测弹窗
    /**
     * 20 * 1000 ms gives one online heartbeat every 20 seconds. enterVideoRequest schedules the
     * first one this long after the enter heartbeat.
     */
    private static final int VIDEO_HEART_BEAT_INTERVAL = 20 * 1000;
    /**
     * initData saves courseId and courseName as the user's current selection. chapterId and
     * sectionId go to the catalog fragment to pick the first highlighted section, and sectionId
     * also goes into the catalog request.
     */
    public int courseId;
    public int chapterId;
    public int sectionId;
    public String courseName;
    CourseCatalogFragment catalogFragment;
    CourseLectureFragment lectureFragment;
    CoursePracticeFragment practiceFragment;
    ViewPager viewPager;
    /**
     * 1-based opening tab in the order of title: catalog, lecture, practice. initWidget selects
     * item pageIndex - 1. startToPlayCurrentSection negates a value of 2 or 3 the first time it
     * runs, so that first-start hold happens only once.
     */
    public int pageIndex;
    TXVodPlayer vodPlayer;
    /**
     * Created in initData on the main thread, so every heartbeat and bar message is handled there.
     * onDestroy clears its whole queue.
     */
    private UIHandler mHandler;
    /**
     * Indexes into modelList: group is the chapter and child the section inside it.
     * autoPlayNextVideo moves them forward, and setPlayEndEvent uses them to find the finished
     * entry.
     */
    private int currentGroupPosition, currentChildPosition;
    /**
     * 播放模式
     */
    private boolean videoPlayMode = true;
    /**
     * Becomes true when the user picks the continue button in the mobile-network dialog. Nothing
     * here sets it back, so after that the 4G gates in the heartbeat and start methods no longer
     * block.
     */
    private boolean continuePlayWhenMobile = false;
    /**
     * Loaded from the saved preference on every section start. changeSpeed cycles it and saves the
     * new value.
     */
    private float playSpeed;
    /**
     * 课件列表请求，非空时不再重复请求
     */
    private CourseWareListRequest wareListRequest = null;
    /**
     * Catalog groups appended by getCourseCatalog. The group and child positions from the catalog
     * fragment index straight into this list.
     */
    private List<CourseWareBean.WareModel> modelList = new ArrayList<>();

    /**
     * 用户选择班级
     */
    private int userSelectedClassId;

    /**
     * 权限
     */
    private int permissionType = 0;
    /**
     * Account status values returned by checkPermission. permissionType starts at 0, which matches
     * none of them, so startPlay parks any section until the reply arrives.
     */
    private static final int PERMISSION_NORMAL = 1;
    private static final int PERMISSION_NONE = 2;
    private static final int PERMISSION_OUT_OF_DATE = 3;

    /**
     * 当前播放
     */
    CourseWareBean.CourseSection currentSection;
    /**
     * Section chosen while permissionType was still unknown. checkPermission starts it when the
     * reply comes, and startPlay clears it after any handled start.
     */
    private CourseWareBean.CourseSection pendingSection;
    /**
     * Key id from the last successful heartbeat reply. It is sent with the online and exit
     * heartbeats, and enterVideoRequest empties it before each enter heartbeat.
     */
    private String mKeyId;

    /**
     * Set before opening the evaluation, download or share screen so that the next onResume does
     * not resume playback. Every onResume clears it.
     */
    private boolean needPause;
    /**
     * Set when a section starts with a saved position above 0. setPlayEventStart then seeks once
     * on the prepared event and clears it.
     */
    private boolean needSeek;
    /**
     * startPlay clears it and startToPlayCurrentSection sets it at its end. The tap handlers and
     * onResume use it to choose between resuming the loaded clip and calling startPlay again.
     */
    private boolean hasSetVideoUrl;
    /**
     * True after a clip ends with the replay button shown. The replay tap then restarts from 0,
     * and checkNeedFirstConfirm skips the first check while it is set.
     */
    private boolean isReplay;
    private int watchViewType;  // 1-mp3    2-视频（播放路径）    3-视频（本地路径）
    /**
     * Returned as is by playerIsStopPlaying. It is written by initData, the play events, pause,
     * resume and the check methods.
     */
    private boolean playerIsPlaying;
    /**
     * Last non-negative duration in seconds from a progress event. It bounds the swipe-seek range
     * and becomes currentProgress when a clip ends.
     */
    private int videoTotalTime;
    /**
     * Rotation loaded from R.anim.rotate_circle and run on the course image while the audio mode
     * view is shown.
     */
    private Animation mp3Animation;

    /**
     * Tab labels. The indicator's title count comes from this array's length, and its order
     * matches the fragments list used by the pager adapter.
     */
    private final int[] title = {R.string.course_section_chapter,
            R.string.course_section_lecture,
            R.string.course_section_exercise};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 手势   拖动还是调节音量
     */
    private static final int GESTURE_MODIFY_VOLUME = 1;
    /**
     * Values that the first onScroll of a touch stores in GESTURE_FLAG. onTouch sets the flag back
     * to 0 on ACTION_UP.
     */
    private static final int GESTURE_MODIFY_BRIGHT = 2;
    private static final int GESTURE_MODIFY_PROGRESS = 3;
    //滑动一次，进度前进后退2秒
    private static final float STEP_PROGRESS = 2f;
    //音量最终值
    private int currentVolume;
    //最大的音量值
    private int maxVolume;
    /**
     * Used by the volume swipe to read and set STREAM_MUSIC. maxVolume is the denominator of the
     * percentage shown.
     */
    private AudioManager audiomanager;
    //亮度值
    private float mBrightness = -1f;
    //初始值GESTURE_FLAG = 0，调节音量GESTURE_FLAG = 1，调节亮度GESTURE_FLAG = 2,调节进度GESTURE_FLAG = 3
    private int GESTURE_FLAG = 0;
    /**
     * Fed every touch event from onTouch. Long press is enabled, but onLongPress does nothing.
     */
    private GestureDetector gestureDetector;
    /**
     * Set by onDown so that only the first onScroll of a touch chooses between progress, volume
     * and brightness.
     */
    private boolean firstScroll = false;
    /**
     * Target second for a swipe seek. onDown starts it at currentProgress, onScroll moves it, and
     * onTouch seeks to it on ACTION_UP.
     */
    private float playingTime;
    //是否在palyerView上滑动
    private boolean isSeekFromView;
    //是否可以进行拖动，或者后退（是否允许快进）
    private boolean dragProgress;
    /**
     * Furthest second the learner may reach without drag permission. It starts from the section's
     * max study time and rises with each progress event past it.
     */
    private int maxProgress;
    /**
     * Current position in seconds. It is reported in heartbeats and check submissions and copied
     * into a section's lastStudyTime on pause or section switch.
     */
    private int currentProgress = 0;
    //调节音量
    private static final float STEP_VOLUME = 2f;
    //是否用户手指正在触摸
    private boolean onTouch = false;
    //是否是全屏
    private boolean isFull = false;

    //是否在播放视频时，手动暂停的视频
    private boolean isPaused = false;

    /**
     * 播放器滑动会调用很多次的   这里控制1s之内调用1次
     */
    private long mTrackingTouchTS = 0;
    /**
     * activity被暂停过
     */
    private boolean activityBePause = false;

    /**
     * 弹窗验证方式，取值见 POP_STYLE_*
     */
    private int popWindowStyle;

    /**
     * Check styles from the class config. isNeedFirstFaceConfirm groups 10, 13 and 14, and
     * isNeedFirstWindowConfirm groups 20, 23 and 24. getRandomT gives one random point for 11, 13,
     * 21 and 23 and two for 12, 14, 22 and 24, and popWindowOrFace sends 1x styles to face
     * recognition and 2x styles to the dialog.
     */
    private static final int POP_STYLE_NONE = 0;
    private static final int POP_STYLE_FACE_FIRST = 10;
    private static final int POP_STYLE_FACE_RANDOM_ONE_TIME = 11;
    private static final int POP_STYLE_FACE_RANDOM_TWO_TIMES = 12;
    private static final int POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME = 13;
    private static final int POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES = 14;
    private static final int POP_STYLE_WINDOW_FIRST = 20;
    private static final int POP_STYLE_WINDOW_RANDOM_ONE_TIME = 21;
    private static final int POP_STYLE_WINDOW_RANDOM_TWO_TIMES = 22;
    private static final int POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME = 23;
    private static final int POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES = 24;

    /**
     * 当前的项目暂停了，不会弹出普通窗口和人脸识别
     */
    private boolean popMode = false;

    /**
     * 记录的刷脸或普通跳出窗口的记录
     * sectionId -> 已确认的Tag列表
     */
    private HashMap<Integer, List<Integer>> popMap = new HashMap<>();

    /**
     * 已播放完成的小节ID
     */
    private HashSet<Integer> firstFRMap = new HashSet<>();

    /**
     * True from the end event until the next loading, progress, first-frame or prepared event.
     * setCurrentSectionInfo skips the exit heartbeat while it is true, because setPlayEndEvent has
     * already sent one.
     */
    private boolean isComplete = false;
    /**
     * Starts true and is cleared when an online heartbeat fails. After that the
     * RELOGIN_FRESH_VIEW_KEY message no longer reloads config and catalog.
     */
    private boolean onCreated = true;

    /**
     * Face check tags. Together with the WINDOW_* tags they cover 0 to 8 with no repeats, so each
     * indexes its own slot in the nine-element confirmResults. The same tag is stored in popMap
     * and sent to the face screen.
     */
    private static final int FACE_ONLINE_TAG = 4;
    private static final int FACE_BELOW_10_MINUTES_TAG = 6;
    private static final int FACE_ABOVE_10_MINUTES_FIRST_TAG = 7;
    private static final int FACE_ABOVE_10_MINUTES_SECOND_TAG = 8;
    private static final int FACE_FIRST_TAG = 0;


    /**
     * Dialog check tags, sharing one index space with the FACE_* tags in confirmResults and
     * popMap.
     */
    private static final int WINDOW_BELOW_10_MINUTES_TAG = 1;
    private static final int WINDOW_ABOVE_10_MINUTES_FIRST_TAG = 2;
    private static final int WINDOW_ABOVE_10_MINUTES_SECOND_TAG = 3;
    private static final int WINDOW_FIRST_TAG = 5;

    /**
     * 随机弹窗的时间偏移
     */
    private int[] randomT = null;

    /**
     * 随机弹窗标记 用于显示窗口是否弹屏
     */
    private boolean[] confirmResults = null;

    /**
     * 进度条的播放进度
     */
    private int startTrackingTouchProgress = 0;

    /**
     * 进度条拖动播放条
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setTimeShow moves the bar with setProgress, which reports fromUser as false. Only
            // the learner's own drags update the time text here.
            if (fromUser) {
                //拖动的时候 开始修改显示时间
                setPlayTimeShow(progress);

            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The start position is kept so that onStopTrackingTouch can tell a forward drag from
            // a backward one.
            startTrackingTouchProgress = seekBar.getProgress();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            if (vodPlayer != null) {

                // Without drag permission, a release seeks only forward and only up to
                // maxProgress. From 100 with maxProgress 300, releasing at 250 seeks there.
                // Releasing at 350 or at 60 seeks nowhere, and the bar moves back on the next
                // accepted progress update.
                if (!dragProgress) {
                    if (seekBar.getProgress() <= maxProgress) {
                        if (startTrackingTouchProgress - seekBar.getProgress() >= 0) {
                            KLog.e("禁止向左拖动");
                        } else {
                            vodPlayer.seek(seekBar.getProgress());
                        }
                    }
                } else {
                    KLog.e("发生了跳转");
                    vodPlayer.seek(seekBar.getProgress());
                }
            }
            // setVideoPlayEventProgress skips its UI refresh for 1000 ms after this time stamp, so
            // the bar is not pulled back to the old position before the seek takes effect.
            mTrackingTouchTS = System.currentTimeMillis();
        }
    };

    /**
     * 最后一个可播放小节的位置
     */
    private int lastPlayableChildPosition = 0, lastPlayableGroupPosition = 0;

    /**
     * 网络监听
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        // Registered only by initNetWorkCallback, which runs when CHANGE_NETWORK_STATE is held. It
        // does the same Wi-Fi and mobile handling as onMobileChanged.
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);

            // On Wi-Fi, 4G mode is cleared and a catalog load is tried. It does nothing once a
            // request object exists.
            NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
            switch (type) {
                case NETWORK_WIFI:
                    is4GMode = false;
                    getCourseCatalog();
                    break;
                case NETWORK_2G:
                case NETWORK_3G:
                case NETWORK_4G:
                case NETWORK_5G:

                    // On mobile data, unless the user already agreed, playback is paused through
                    // playPauseVideo, which also sends the exit heartbeat, and the
                    // continue-or-leave dialog is shown.
                    if (!continuePlayWhenMobile) {
                        is4GMode = true;
                        if (vodPlayer != null) {
                            if (vodPlayer.isPlaying()) {
                                KLog.e("正在播放中,所以需要提交一个结束状态");
                                // Posted with runOnUiThread because playPauseVideo changes views
                                // and the callback is not guaranteed to run on the main thread.
                                runOnUiThread(() -> {
                                    playPauseVideo();
                                });
                            } else {
                                KLog.e("已经在暂停状态下,不要提交结束");
                            }
                        }
                        // The same callback serves both buttons. netWorkDialogCallback tells them
                        // apart by the button pressed.
                        dialogUtils.showNewWorkDialog(netWorkDialogCallback, netWorkDialogCallback);
                    }
                    break;
                case NETWORK_NO:
                    ToastUtils.showLong("当前网络连接不稳定，请尝试切换网络");
                    break;
            }
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            super.onLosing(network, maxMsToLive);
            ToastUtils.showLong("当前网络连接不稳定，请尝试切换网络");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            ToastUtils.showLong("当前网络已断开，请尝试切换网络");

        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            ToastUtils.showLong("当前网络不可用，请尝试切换网络");
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
        }
    };

    /**
     * NEGATIVE means keep playing on mobile data and POSITIVE closes the screen.
     * continuePlayWhenMobile is set before playback restarts so that the 4G gates in
     * startToPlayCurrentSection and the heartbeats let it through.
     */
    private MaterialDialog.SingleButtonCallback netWorkDialogCallback = (dialog, which) -> {
        switch (which) {
            case NEGATIVE:
                //继续播放
                getCourseCatalog();
                continuePlayWhenMobile = true;

                if (currentSection == null) {
                    KLog.e("视频异常");
                    break;
                }
                if (vodPlayer != null) {
                    // A paused clip is toggled back to playing. Any other state restarts the
                    // current section.
                    if (isPaused) {
                        KLog.e("切换播放/暂停状态");
                        runOnUiThread(this::playPauseVideo);
                    } else {
                        // Calls startToPlayCurrentSection directly, so the permission branch in
                        // startPlay and its reset of hasSetVideoUrl and isReplay are not applied
                        // here.
                        startToPlayCurrentSection(currentSection);
                    }
                }

                break;
            case POSITIVE:
                finish();
                break;
        }
        dialog.dismiss();
    };
    /**
     * Shared dialog helper. It shows the mobile-network dialog from initData, the network callback
     * and onMobileChanged.
     */
    private MaterialDialogUtils dialogUtils;

    /**
     * FACE_RECOGNITION_REQUEST_CODE matches results in onActivityResult. The class name is
     * compared with the top activity in isTopApp so that a second face check is not stacked.
     */
    private static final int FACE_RECOGNITION_REQUEST_CODE = 1000;
    private static final String ACTIVITY_NAME_FACE_RECOGNITION = "com.velmemex.base.activity.FaceRecognitionActivity";

    /**
     * 上一次触发人脸识别的标记
     */
    private int lastFaceRecTag = 0;
    /**
     * 实时在线检测ID
     */
    private int vodOnlineCheckId;
    /**
     * 上一次触发人脸识别的时间轴位置
     */
    private int lastTimeAtFaceRecognition = 0;

    /**
     * 是否在4G模式，默认没有在4G模式下
     */
    private boolean is4GMode = false;

    /**
     * 判断当前是否进行了播放准备
     */
    private boolean isPrepared = false;

    /**
     * Set when a manual switch sends an exit heartbeat, and cleared on the next prepared event or
     * by the screen-leaving actions. While it is set, pauseVideo sends no exit heartbeat.
     */
    private boolean isChangeSection = false;

    /**
     * Built only in startOnlineSocket. The OnlineCheck handler also reads its state.
     */
    private HubConnection hubConnection;

    /**
     * Created once by registerWebSocketBroadcastReceiver. A non-null value tells
     * unRegisterWebSocketBroadcastReceiver there is something to remove.
     */
    private WebSocketBroadcastReceiver webSocketBroadcastReceiver = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_play;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the layout receives the view model.
        return BR.playActivityViewModel;
    }


    @Override
    public void initData() {
        super.initData();

        ARouter.getInstance().inject(this);

        // The course id and name are stored before the network calls because checkPermission reads
        // the course id back through CourseUtils, not from the field.
        CourseUtils.saveUserSelecCourseID(courseId);

        CourseUtils.saveUserSelecCourseName(courseName);

        //如果不是目录页
        if (pageIndex > 1) {
            // Preset from the opening tab and the auto-play setting before any clip loads. It can
            // be read back through playerIsStopPlaying.
            playerIsPlaying = true;
        } else {
            //如果是自动播放，则为false
            if (!SettingUtils.getIsAutoPlay()) {
                playerIsPlaying = true;
            }
        }

        // Read once for the heartbeats. The other requests read the selected class id again each
        // time.
        userSelectedClassId = UserClassInfoUtils.getUserSelectClassId();
        dialogUtils = MaterialDialogUtils.getInstance(this);

        audiomanager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume is read at start and read again at each volume swipe, so changes made with the
        // hardware keys are picked up.
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
        gestureDetector = new GestureDetector(this, this);
        gestureDetector.setIsLongpressEnabled(true);
        // Touches on the video view go to onTouch, which passes them to gestureDetector.
        binding.videoPlayView.setOnTouchListener(this);
        // true plays video and false plays the MP3 track when one exists, as
        // startToPlayCurrentSection branches on it.
        videoPlayMode = UserInfoUtils.userVideoPlayMode();

        initMessenger();

        // On mobile data the catalog waits until the user taps continue. On Wi-Fi it loads now. On
        // neither, it is first requested by a later network callback or login refresh.
        if (Internet.getInstance().isMobile(this)) {
            is4GMode = true;
            dialogUtils.showNewWorkDialog(netWorkDialogCallback, netWorkDialogCallback);
        } else if (Internet.getInstance().isWIFI(this)) {
            is4GMode = false;
            getCourseCatalog();
        }

        mHandler = new UIHandler(this);
        // The per-class confirmation style and drag permission are filled in by this chain before
        // checkPermission runs.
        getClassConfig(); // then checkPermission: no section starts before the class's checks are known
        viewPager = binding.test;
        initFragment();
        // Only the visible page is resumed. The fragments list must already be built, because the
        // adapter reads it by position.
        viewPager.setAdapter(new MyFragmentPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));

        // Needs viewPager to be assigned, since it selects tab pageIndex - 1 and links the
        // indicator to page changes.
        initWidget();
        // 初始化播放器
        initVideoPlayer();

        initClickListener();

        // 开启视频旋转动画
        mp3Animation = AnimationUtils.loadAnimation(this, R.anim.rotate_circle);
        // A linear interpolator keeps the rotation speed steady, with no easing at the start or
        // end of each turn.
        LinearInterpolator lin = new LinearInterpolator();
        mp3Animation.setInterpolator(lin);

        // Lets the view model's buttons call back into play, pause, speed, mode, share and screen
        // methods.
        viewModel.setVideoActionListener(this);

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR);

        //当前机构在弹题列表中时启动消息推送服务
        if (!StringUtils.isEmpty(UserInfoUtils.getPopTrainingList())) {
            // The preference holds comma-separated ids. For example, with "12,34" and a current
            // training id of 34, the message socket service starts.
            List<String> schoolIdList = Arrays.asList(UserInfoUtils.getPopTrainingList().split(","));
            if (schoolIdList.size() > 0) {
                if (schoolIdList.contains(String.valueOf(UserInfoUtils.getCurrentTrainingId()))) {
                    startWebSocketService();
                }
            }
        }

        // After registration, NetworkManager calls the annotated onMobileChanged on network type
        // changes. onDestroy unregisters it.
        NetworkManager.getInstance().init(getApplication());    //初始化网络监听框架
        NetworkManager.getInstance().registerObserver(this);     //注册监听器
        //重置弹窗
        resetConfirmResults();
    }

    private void initMessenger() {
        // On a login refresh, class config and catalog reload only while onCreated is true. The
        // catalog reload still stops at the wareListRequest guard once a request exists.
        Messenger.getDefault().register(this, "RELOGIN_FRESH_VIEW_KEY", () -> {
            if (onCreated) {
                getClassConfig();
                getCourseCatalog();
            }
        });
    }


    @Override
    public void initParam() {
        // FLAG_KEEP_SCREEN_ON keeps the display awake for the whole activity, not only while
        // playing.
        super.initParam();
        // 屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initClickListener() {
        // After an end, the replay restarts at 0. During a pending check the face screen reopens.
        // A loaded clip resumes, and otherwise startPlay runs. After a first-confirmation dialog
        // hasSetVideoUrl is still false, so this tap calls startPlay and the stored confirmation
        // lets the section start.
        binding.videoReplayImage.setOnClickListener(v -> {
            binding.videoReplayImage.setVisibility(View.GONE);

            if (isReplay) {
                KLog.e("点击了重播按钮");
                currentProgress = 0;
                startPlay(currentSection);
            } else {
                /*人脸中弹窗的时候，点击重播直接进行人脸识别*/
                if (popMode) {
                    faceRecognition(lastFaceRecTag);
                } else if (hasSetVideoUrl) {
                    // 视频已暂停，直接恢复播放
                    resumeVideo();
                } else {
                    // 视频首次加载失败
                    startPlay(currentSection);
                }
            }
        });

        // Same routing as the replay button without the replay case. playPauseVideo itself refuses
        // while the clip is not prepared.
        binding.videoPlayPauseImage.setOnClickListener(v -> {
            if (popMode) {
                faceRecognition(lastFaceRecTag);
            } else {
                if (hasSetVideoUrl) {
                    KLog.e("切换播放/暂停状态");
                    playPauseVideo();
                } else {
                    // 视频首次加载失败
                    startPlay(currentSection);
                }
            }
        });
    }

    protected void initFragment() {
        // The three fragments are rebuilt each call. The adapter's positions 0, 1 and 2 follow the
        // order they are added.
        catalogFragment = new CourseCatalogFragment();
        lectureFragment = new CourseLectureFragment();
        practiceFragment = new CoursePracticeFragment();


        fragments = new ArrayList<>();
        fragments.add(catalogFragment);
        fragments.add(lectureFragment);
        fragments.add(practiceFragment);
    }


    private void checkPermission() {
        // Reads the class and course ids from the stored selection, so the saves in initData must
        // happen first.
        CourseAuthReq req = new CourseAuthReq();
        req.setClassId(UserClassInfoUtils.getUserSelectClassId());
        req.setCourseId(CourseUtils.getUserSelecCourseID());
        req.setToken(UserInfoUtils.getToken());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCoursePermission(req)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<CourseAuthResp>(viewModel) {
                    @Override
                    public void onSuccess(CourseAuthResp courseAuthResp) {
                        // Stores the status and starts the section chosen while waiting. If none
                        // was chosen, the next catalog tap goes straight through startPlay.
                        permissionType = courseAuthResp.getAccountStatus();
                        if (pendingSection != null) { // chosen before this answer came
                            startPlay(pendingSection);
                        }
                    }
                });
    }

    /**
     * 启动实时在线检测的WebSocket连接
     */
    private void startOnlineSocket() {

        // Any exception while building the connection is logged and no socket is kept. The
        // connection is opened asynchronously by HubConnectionTask.
        try {
            String fullUrl = BuildConfigHelper.getSubmitVodOnlineCheckUrl();

            // Appends the training id and phone as query parameters to the configured check URL,
            // as in url?schoolId=7&phone=....
            String url = String.format("%s?schoolId=%s&phone=%s", fullUrl, UserInfoUtils.getCurrentTrainingId(), UserInfoUtils.getPhone());

            // Negotiation is skipped and only the WebSocket transport is used, with 30 seconds
            // allowed for the handshake reply.
            hubConnection = HubConnectionBuilder.create(url)
                    .shouldSkipNegotiate(true)
                    .withTransport(TransportEnum.WEBSOCKETS)
                    .withHandshakeResponseTimeout(30 * 1000)
                    .build();

            // Handles a check only when the JSON has CheckId and the hub is still connected. The
            // id is stored first, so the dialog's later submission carries it.
            hubConnection.on("OnlineCheck", message -> {
                JSONObject jsonTemp = JSON.parseObject(message);
                if (jsonTemp != null) {
                    if (jsonTemp.containsKey("CheckId")) {
                        vodOnlineCheckId = jsonTemp.getIntValue("CheckId");
                        if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
                            mHandler.sendEmptyMessage(MESSAGE_SHOW_SOCKET_WINDOW);
                        }
                    }
                }
            }, String.class);

            // Empty handlers for Disconnected and Connected messages, registered on the hub so
            // those message names have a target.
            hubConnection.on("Disconnected", message -> {
            }, String.class);

            hubConnection.on("Connected", message -> {
            }, String.class);

            // start().blockingAwait() blocks, so it runs on an AsyncTask worker instead of the
            // main thread.
            new HubConnectionTask().execute(hubConnection);

        } catch (Exception e) {
            KLog.e("启动实时在线检测socket出错：" + e);
        }
    }

    /**
     * Static, so the task holds no reference to the activity. It waits on the worker thread until
     * the connection has started.
     */
    static class HubConnectionTask extends AsyncTask<HubConnection, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(HubConnection... hubConnections) {
            HubConnection hubConnection = hubConnections[0];
            if (hubConnection != null) {
                hubConnection.start().blockingAwait();
            }
            return null;
        }
    }

    public void getCourseCatalog() {
        // A non-null request blocks repeat loads. It is cleared only when the request fails, so
        // once loaded, network changes and login refreshes cannot reload the catalog.
        if (wareListRequest != null) {
            return;
        }
        String token = UserInfoUtils.getToken();
        int schoolId = UserInfoUtils.getCurrentTrainingId();
        int classId = UserClassInfoUtils.getUserSelectClassId();
        // Built from the stored token, training id and selected class id plus this screen's course
        // and section ids.
        wareListRequest = new CourseWareListRequest(token, courseId, sectionId, schoolId, classId);
        RetrofitClient.getInstance().create(CourseService.class)
                .GetCourseWareList(wareListRequest)
                .compose(RxUtils.schedulersTransformer())
                .doOnError(e -> wareListRequest = null)
                .subscribe(new BaseObserver<CourseWareBean>(viewModel) {

                    @Override
                    public void onSuccess(CourseWareBean courseWareBean) {
                        //设置头部视频数据
                        OldCoursePlayActivity.this.viewModel.field.set(courseWareBean);
                        //设置目录数据
                        modelList.addAll(courseWareBean.getWareList());
                        // Rows are appended to modelList, and the same list is passed to the
                        // catalog fragment. The positions it reports index into modelList.
                        setCatalog(courseWareBean.getWareList());
                    }
                });
    }

    /**
     * Stores the dialog or face check style and drag permission, then asks for permission. A
     * section chosen meanwhile waits in pendingSection.
     */
    private void getClassConfig() {
        ClassConfigRequest request = new ClassConfigRequest();
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        RetrofitClient.getInstance().create(CourseService.class)
                .GetClassConfig(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse classConfigResponse) {
                        // 0 turns off all timed checks in setVideoPlayEventProgress. dragProgress
                        // unlocks backward seeks, seeks past maxProgress and speeds other than 1.
                        popWindowStyle = classConfigResponse.getPopWindowStyle();
                        dragProgress = classConfigResponse.isDrag();
                        checkPermission();
                    }
                });
    }


    /**
     * POSITIVE broadcasts continue_login_key. NEGATIVE blanks the stored UserToken, closes every
     * activity and opens the login route.
     */
    private MaterialDialog.SingleButtonCallback loginCallBack() {
        return (dialog, which) -> {
                dialog.dismiss();
                switch (which) {
                    case POSITIVE:
                        Messenger.getDefault().sendNoMsg("continue_login_key");
                        break;
                    case NEGATIVE:
                        SPUtils.getInstance().put("UserToken", "");
                        AppManager.getAppManager().finishAllActivity();
                        ARouter.getInstance().build("/main/Login").navigation();
                        break;
                }
        };
    }

    /**
     * 进入视频时的请求
     */
    public void enterVideoRequest() {
        // Blocked on mobile data until the user agrees, so no heartbeat loop starts for a clip
        // that is not meant to play.
        if (is4GMode && !continuePlayWhenMobile) {
            KLog.e("当前是4G模式下,并且用户还没有允许播放");
            return;
        }

        if (currentSection != null) {
            KLog.e("心跳进入");
            // 20秒调用一次上报信息接口   进入视频
            mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, VIDEO_HEART_BEAT_INTERVAL);
            // The enter heartbeat carries an empty key id. The reply's key id is then sent with
            // every online and exit heartbeat for this clip.
            mKeyId = "";
            HeartBeatRequest request = new HeartBeatRequest(UserInfoUtils.getToken(),
                    userSelectedClassId,
                    courseId,
                    currentSection.getSectionId(),
                    mKeyId,
                    currentProgress == 0 ? 0 : currentProgress,
                    2,
                    watchViewType, 0);
            RetrofitClient.getInstance().create(MineBaseService.class)
                    .HeartBeat(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(response -> {
                        // Any failure reply cancels the queued online heartbeat. Only result code
                        // 20007 also pauses the player and shows the re-login dialog.
                        if (response.isMsg()) {
                            mKeyId = response.getInfo().getKeyId();
                        } else {
                            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                            if (response.getResultCode() == 20007) {
                                //弹出重新登录框
                                vodPlayer.pause();
                                isPaused = true;
                                viewModel.reLoginDialog(loginCallBack());
                            }
                        }
                    }, error -> {
                        // 请求异常时停止在线心跳
                        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                    });
        }
    }

    /**
     * 在线视频时的请求
     */
    private void onlineVideoRequest() {
        // Blocked on mobile data like the enter request. The handler still queues the next
        // message, so the loop keeps ticking without sending.
        if (is4GMode && !continuePlayWhenMobile) {
            KLog.e("当前是4G模式下,并且用户还没有允许播放");
            return;
        }
        if (currentSection != null) {
            KLog.e("心跳在线");
            HeartBeatRequest request = new HeartBeatRequest(UserInfoUtils.getToken(),
                    userSelectedClassId,
                    courseId,
                    currentSection.getSectionId(),
                    mKeyId,
                    currentProgress == 0 ? 0 : currentProgress,
                    2,
                    watchViewType, 0);
            RetrofitClient.getInstance().create(MineBaseService.class)
                    .HeartBeat(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(response -> {
                        if (!response.isMsg()) {
                            // A failure reply disables the login-refresh reload. Code 20007 also
                            // stops the loop, pauses if playing and clears the catalog's playing
                            // mark.
                            onCreated = false;
                            if (response.getResultCode() == 20007) {
                                mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                                if (vodPlayer != null && vodPlayer.isPlaying()) {
                                    playPauseVideo();
                                }

                                //退出登录的时候，将原本正在播放的课程改为非播放状态
                                catalogFragment.updateCurrentPlayState();

                                //在线异常要重新登录
                                viewModel.reLoginDialog(loginCallBack());
                            }
                        } else {
                            // A success reply refreshes mKeyId, so the next online or exit
                            // heartbeat carries the newest key.
                            mKeyId = response.getInfo().getKeyId();
                        }
                    }, error -> {
                        KLog.e("心跳在线出现异常");
                    });
        }
    }

    /**
     * 退出视频时的请求
     */
    private void exitVideoRequest(CourseWareBean.CourseSection section, boolean isEnd) {
        // The section is passed in rather than read from currentSection, so a queued exit still
        // reports the clip that was paused.
        if (section != null) {
            KLog.e("心跳退出");
            //当前的进度不要變
            KLog.e("提交退出时的currentProgress=" + currentProgress);
            // The last argument is 2 for a finished clip and 1 for a pause or leave. The enter and
            // online heartbeats send 0.
            HeartBeatRequest request = new HeartBeatRequest(UserInfoUtils.getToken(),
                    userSelectedClassId,
                    courseId,
                    section.getSectionId(),
                    mKeyId,
                    currentProgress,
                    2,
                    watchViewType, isEnd ? 2 : 1);

            RetrofitClient.getInstance().create(MineBaseService.class)
                    .HeartBeat(request)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(response -> {
                        // A failure cancels the online loop. Code 20007 also pauses the player and
                        // asks for a new login.
                        if (!response.isMsg()) {
                            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                            if (response.getResultCode() == 20007) {
                                //弹出重新登录框
                                vodPlayer.pause();
                                isPaused = true;
                                //退出登录的时候，将原本正在播放的课程改为非播放状态
                                catalogFragment.updateCurrentPlayState();
                                viewModel.reLoginDialog(loginCallBack());
                            }
                        }
                    }, error -> mHandler.removeMessages(MESSAGE_ONLINE_VIDEO));
        }
    }

    /**
     * @param type
     * 2：普通弹窗确认
     * 3：实时在线检测确认
     */
    private void submitPopWindow(int type) {
        // type 2 is sent by the dialog check and type 3 by the online check dialog. Only type 3
        // carries vodOnlineCheckId.
        KLog.e("提交弹框验证确认接口");
        SubmitPopWindowRequest request = new SubmitPopWindowRequest();
        request.setTrainingId(UserInfoUtils.getTrainingInstitutionId());
        request.setSchoolId(UserInfoUtils.getTrainingInstitutionId());
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(UserClassInfoUtils.getUserSelectClassId());
        // currentSection is null when an online check arrives before any section is chosen. The
        // section id is then left unset.
        if (currentSection != null) {
            request.setSectionId(currentSection.getSectionId());
        }
        request.setCourseId(courseId);
        request.setType(type);
        // The record time is currentProgress in seconds, the same value the heartbeats report.
        request.setRecordTime(currentProgress);
        printSubmitInfo("弹框验证提交", request);
        if (type == 3) {
            //实时在线检测专用
            request.setCheckId(vodOnlineCheckId);
        }

        RetrofitClient.getInstance().create(CourseService.class)
                .SubmitPopWindow(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<ClassConfigResponse>(null) {
                    @Override
                    public void onSuccess(ClassConfigResponse classConfigResponse) {
                        KLog.e("提交确认弹窗验证接口成功");

                    }
                });
    }

    /**
     * 初始化自定义气泡标题
     */
    private void initWidget() {
        // Builds the tab titles. Tapping a title moves the pager, and pager scroll events move the
        // indicator.
        MagicIndicator magicIndicator = binding.videoPlayMagicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simpleTitle = new SimplePagerTitleView(context);
                simpleTitle.setNormalColor(getResources().getColor(R.color.black));
                simpleTitle.setSelectedColor(getResources().getColor(R.color.main_theme_color));
                simpleTitle.setText(title[index]);
                simpleTitle.setTextSize(16);
                simpleTitle.setOnClickListener(v -> viewPager.setCurrentItem(index));

                return simpleTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(LinePagerIndicator.MODE_NORMAL);
                lineIndicator.setColors(getResources().getColor(R.color.main_theme_color));
                return lineIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // A limit of 3 keeps all three pages alive, so the lecture and practice WebViews keep
        // their pages across tab switches.
        viewPager.setOffscreenPageLimit(3);
        // Maps the 1-based pageIndex to a 0-based item, so 3 opens the practice tab.
        viewPager.setCurrentItem(pageIndex - 1);
        magicIndicator.onPageSelected(pageIndex - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoPlayer() {
        // 播放配置
        TXVodPlayConfig config = new TXVodPlayConfig();
        // Cache files go under the external storage root in videoCache, capped at 10 items.
        config.setCacheFolderPath(Environment.getExternalStorageDirectory().getPath() + "/videoCache");
        config.setMaxCacheItems(10);// 10个缓存文件
        if (vodPlayer == null) {
            vodPlayer = new TXVodPlayer(this);
        }
        vodPlayer.setConfig(config);
        // With auto play on, startPlay begins playback without a resume call, and the prepared
        // event follows.
        vodPlayer.setAutoPlay(true);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        vodPlayer.setPlayerView(binding.videoPlayView);
        vodPlayer.setVodListener(this);
    }

    /**
     * Creates the catalog fragment if it is missing, then hands it the groups together with the
     * chapter and section to highlight.
     */
    private void setCatalog(List<CourseWareBean.WareModel> wareModels) {
        if (catalogFragment == null) {
            catalogFragment = new CourseCatalogFragment();
        }
        catalogFragment.initCatalog(wareModels, chapterId, sectionId);
    }

    /**
     * Resets the URL and replay flags, then branches on the account status from checkPermission.
     * While permissionType is still 0, meaning the auth reply has not come back, the section waits
     * for it.
     */
    private void startPlay(CourseWareBean.CourseSection section) {
        hasSetVideoUrl = false;
        isReplay = false;
        switch (permissionType) {
            case PERMISSION_NORMAL:
                binding.auditionTips.setVisibility(View.GONE);
                startToPlayCurrentSection(section);
                break;
            case PERMISSION_NONE:
            case PERMISSION_OUT_OF_DATE:
                setNoPermissionToPlay(section);
                break;
            default:
                // The latest choice wins because each call overwrites the field. A status other
                // than 1, 2 or 3 also lands here and waits.
                pendingSection = section;
                return;
        }
        // Cleared once a section is handled, so a later checkPermission reply does not replay an
        // old choice.
        pendingSection = null;
    }

    private void startToPlayCurrentSection(CourseWareBean.CourseSection section) {
        // A missing section or one without video stops the player, clears currentSection and shows
        // the not-loading tip. It also uses up the opening-tab hold.
        if (section == null || !section.isHasVideo()) {
            setVideoTip(false);
            vodPlayer.stopPlay(true); // 停止播放
            currentSection = null;
            playerIsPlaying = false;

            if (pageIndex == 2 || pageIndex == 3) {
                pageIndex = -pageIndex;
                binding.videoReplayImage.setVisibility(View.GONE);
            }

            //没有视频则不需要显示背景了
            binding.audioModeBackgroundIv.setVisibility(View.GONE);
            binding.audioModeView.setVisibility(View.GONE);
            return;
        }

        currentSection = section;
        setVideoTip(true); // 加载中
        // Opened on the lecture or practice tab, the first section is loaded but not started. The
        // play icon is shown, and the negated pageIndex lets the next call proceed.
        if (pageIndex == 2 || pageIndex == 3) {
            pageIndex = -pageIndex;
            mHandler.sendEmptyMessage(MESSAGE_INVISIBLE_BAR);
            runOnUiThread(() -> {
                binding.videoReplayImage.setVisibility(View.VISIBLE);
                binding.videoReplayImage.setImageResource(R.mipmap.live_state_to_play);
                binding.playTip.setVisibility(View.GONE);
                binding.playBar.setVisibility(View.INVISIBLE);
                binding.videoBackImage.setVisibility(View.INVISIBLE);
                binding.videoShareImage.setVisibility(View.VISIBLE);
            });
            isPaused = false;
            playerIsPlaying = false;
            return;
        }

        // When a first confirmation is started, the method returns before the URL is set.
        // hasSetVideoUrl stays false, so the next tap goes through startPlay again.
        if (checkNeedFirstConfirm(section)) {
            return;
        }

        // Resumes from the saved position. For example, a saved 95 sets currentProgress and
        // needSeek, and the prepared event seeks to 95.
        currentProgress = section.getLastStudyTime();
        KLog.e("在这里被改变了值:" + currentProgress);
        maxProgress = section.getMaxStudyTime();
        needSeek = currentProgress > 0;
        playSpeed = UserInfoUtils.getUserPlaySpeed();

        runOnUiThread(()->{
            vodPlayer.setRate(playSpeed);
            binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
        });

        // The path is null when no finished download for this video id has a file on disk.
        String localPath = getLocalPath(section); //本地播放路径

        //显示Mp3
        if (videoPlayMode && !StringUtils.isEmpty(section.getMP3Path())) {
            // In video mode showMP3 is true when an audio track exists. It is false in audio mode
            // and when the section has no track.
            viewModel.showMP3.set(true);
        } else {
            viewModel.showMP3.set(false);
        }

        // Audio mode with a track plays the MP3 and shows the spinning course image. Otherwise a
        // local file is preferred to a stream.
        if (!videoPlayMode && !StringUtils.isEmpty(section.getMP3Path())) {
            watchViewType = 1;
            runOnUiThread(() -> {
                binding.videoCourseLogo.setVisibility(View.INVISIBLE);
                binding.audioModeView.setVisibility(View.VISIBLE);
                binding.audioModeBackgroundIv.setVisibility(View.VISIBLE);
                binding.videoAudioModeCourseImage.startAnimation(mp3Animation);
                // The gate returns only from the lambda, so the views are already switched to
                // audio mode and hasSetVideoUrl is still set afterwards.
                if (is4GMode && !continuePlayWhenMobile) {
                    KLog.e("当前是4G模式下,并且用户还没有允许播放");
                    return;
                }
                isPaused = false;
                isPrepared = false;
                isReplay = false;
                // Check marks are reset before each start, so every run of a clip can show its
                // checks again.
                resetConfirmResults();
                vodPlayer.startPlay(section.getMP3Path());
            });
        } else {
            binding.audioModeBackgroundIv.setVisibility(View.GONE);
            if (localPath != null) {
                watchViewType = 3;
                // If the clip is paused, the first call shows the play icon and clears isPaused,
                // and the next call plays the file. The file is not restarted while the learner
                // has it paused.
                if (isPaused) {
                    mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                    isPaused = false;
                    runOnUiThread(() -> {
                        binding.videoReplayImage.setVisibility(View.VISIBLE);
                        binding.videoReplayImage.setImageResource(R.mipmap.live_state_to_play);
                    });
                    return;
                } else {
                    runOnUiThread(() -> {
                        binding.videoCourseLogo.setVisibility(View.VISIBLE);
                        isPrepared = false;
                        isReplay = false;
                        resetConfirmResults();
                        vodPlayer.startPlay("file://" + localPath);
                    });
                }
            } else {
                watchViewType = 2;
                runOnUiThread(() -> {
                    String url = null;
                    // The stream is the first entry whose definition name matches the saved
                    // preference. An empty URL on that entry or no matching entry leaves url null.
                    for (CourseWareBean.VideoUrl videoUrl : section.getVideoList()) {
                        if (videoUrl.getDefinitionName().equals(UserInfoUtils.getDefinition())) {
                            if (!StringUtils.isEmpty(videoUrl.getURL())) {
                                url = videoUrl.getURL();
                            }
                            break;
                        }
                    }
                    binding.videoCourseLogo.setVisibility(View.VISIBLE);
                    if (is4GMode && !continuePlayWhenMobile) {
                        KLog.e("当前是4G模式下,并且用户还没有允许播放");
                        return;
                    }
                    isPrepared = false;
                    isPaused = false;
                    isReplay = false;
                    resetConfirmResults();
                    printPlayInfo("播放", section);
                    vodPlayer.startPlay(url);
                });
            }
        }

        // Set even when a 4G gate inside the queued lambda stopped the start, so a later tap
        // resumes instead of reloading.
        hasSetVideoUrl = true;
        mHandler.sendEmptyMessage(MESSAGE_VISIBLE_BAR);
    }

    /**
     * 无权限时播放视频
     *
     * @param section
     */
    private void setNoPermissionToPlay(CourseWareBean.CourseSection section) {
        // Audition sections play with the audition tip. Any other section is stopped, made current
        // and labelled not opened or expired according to permissionType.
        if (section == null) {
            return;
        }

        if (section.isAudition()) {
            binding.auditionTips.setVisibility(View.VISIBLE);
            binding.auditionTips.setText(R.string.study_account_can_audition);
            startToPlayCurrentSection(section);
        } else {
            currentSection = section;
            vodPlayer.stopPlay(true); // 停止播放
            binding.videoReplayImage.setVisibility(View.GONE);
            binding.auditionTips.setVisibility(View.GONE);
            binding.changeAudio.setVisibility(View.GONE);
            binding.playTip.setVisibility(View.VISIBLE);
            binding.playTip.setText(permissionType == PERMISSION_NONE ? R.string.study_account_has_not_opening : R.string.study_account_out_date);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            // Tells the catalog to show the section as not playing, since nothing started.
            catalogFragment.updatePlayStateByManual(true);
        }
    }

    /**
     * 设置课程章节信息，播放的小节跟播放的章节信息
     *
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void setCurrentSectionInfo(int groupPosition, int childPosition, boolean isAuto) {
        // Negative positions are ignored. Otherwise the online heartbeat stops before anything
        // else, because currentProgress is about to be replaced.
        if (groupPosition >= 0 && childPosition >= 0) {
            //跳转到指定的播放进度的时，停止上报学习记录
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            KLog.e("播放:" + isAuto + " " + popMode + " " + isComplete);

            // A manual choice made on the catalog tab sends the exit heartbeat for the old clip
            // and tears down its player state. Automatic advances skip this teardown.
            if (!isAuto && viewPager.getCurrentItem() == 0) {

                // No exit is sent for a locked non-audition section or a stopped player. A clip
                // that never prepared, or has already ended, sent no enter or already sent its
                // end, so it sends no exit either.
                if (permissionType == PERMISSION_NONE && currentSection != null && !currentSection.isAudition()) {
                    KLog.e("没有播放权限,并且本小节也不是试听课程,所以也就是根本没播放,所以也不能提交退出的记录");
                }else if (currentSection != null) {
                    if (vodPlayer != null && !vodPlayer.isPlaying()) {
                        KLog.e("当前不是播放状态下,理论上应该已经提交过结束状态,这里不应该重复提交了");
                    } else {

                        KLog.e("切换小节时的currentProgress是:" + currentProgress);
                        isChangeSection = true;
                        /*只有在当前小节加载成功，才会提交退出的记录*/
                        if (isPrepared && !isComplete) {
                            exitVideoRequest(currentSection, false);
                        } else {
                            KLog.e("当前小节没有播放准备好,不会提交进入的状态,所以在切换小节的时候,也不应该提交退出的状态");
                        }
                    }
                }

                if (currentSection != null) {
                    KLog.e("当前小节是:" + currentSection.getSectionName());
                    KLog.e("要切换的小节是:" + modelList.get(groupPosition).getCourseSectionList().get(childPosition).getSectionName());
                    KLog.e("当前小节的试听:" + currentSection.isAudition());
                    KLog.e("当前小节的id:" + currentSection.getSectionId());
                    KLog.e("要切换的小节是id:" + modelList.get(groupPosition).getCourseSectionList().get(childPosition).getSectionId());


                    //小节的标志
                    lastTimeAtFaceRecognition = 0;
                    // Clears a pending check, so its dialog or face screen no longer blocks the
                    // new section's taps.
                    popMode = false;

                    if (vodPlayer != null) {
                        vodPlayer.stopPlay(true);
                    }


                    isPrepared = false;
                    playerIsPlaying = true;
                    isReplay = false;
                    resetConfirmResults();
                    if (catalogFragment != null) {
                        catalogFragment.updateCurrentPlayState();
                    }
                }
            }

            //判断是否需要更新当前小节最近学习记录
            if (currentGroupPosition != groupPosition || currentChildPosition != childPosition) {
                // Switching to another position copies currentProgress into every catalog entry
                // with the old section's id, then drops the current section and the per-section
                // check tags.
                if (currentSection != null) {
                    for (CourseWareBean.WareModel model : modelList) {
                        for (CourseWareBean.CourseSection section : model.getCourseSectionList()) {
                            if (section.getSectionId() == currentSection.getSectionId()) {
                                KLog.e("我在这里更新了最后播放记录:" + currentProgress);
                                section.setLastStudyTime(currentProgress);
                            }
                        }
                    }
                }
                currentSection = null;
                popMap.clear();
            }

            // randomT is cleared so the next clip's first progress event draws new check points
            // for its own duration.
            playerIsPlaying = false;
            randomT = null;
            CourseWareBean.CourseSection section = modelList.get(groupPosition).getCourseSectionList().get(childPosition);
            if (practiceFragment != null) {
                // The practice URL is set only for sections that have practice, so the page keeps
                // its last URL otherwise. The lecture page always gets the section's PDF H5 URL.
                if (section.isHasPractice()) {
                    //获取WebView 链接
                    String url = BuildConfigHelper.getH5SectionExamUrl() + "?" + "&instId="
                            + SPUtils.getInstance().getInt("institution_id") + "&CourseId=" + courseId
                            + "&PaperId=" + section.getSectionId() + "&ShowType=0&Type=3&fromApp=HuiKaoBa&showAnswer=0&ClassId="
                            + UserClassInfoUtils.getUserSelectClassId() + "&noNavbar=1";
                    practiceFragment.setWebViewUrl(url);
                }
            }

            if (lectureFragment != null) {
                lectureFragment.setWebViewUrl(section.getPdfH5Url());
            }
            // Both the current and the last playable positions move here, so autoPlayNextVideo
            // starts after this section.
            currentGroupPosition = groupPosition;
            currentChildPosition = childPosition;
            lastPlayableChildPosition = childPosition;
            lastPlayableGroupPosition = groupPosition;

            // Goes through startPlay so that the permission status decides between playing, the
            // audition path and the locked tip.
            startPlay(section);
        }
    }

    /**
     * 暂停和播放切换
     */
    @Override
    public void playPauseVideo() {
        // A locked non-audition section has no player state to toggle.
        if (permissionType != PERMISSION_NORMAL && currentSection != null) {
            if (!currentSection.isAudition()) {
                KLog.e("当前小节根本没权限播放,谈不上切换暂停/播放状态的概念");
                return;
            }
        }

        // Before the prepared event there is no clip to toggle. The flag is set and the call does
        // nothing else.
        if (!isPrepared) {
            KLog.e("当前小节根本没有开始播放,怎么切换/播放暂停状态,直接返回!");
            playerIsPlaying = true;
            return;
        }

        //弹窗的时候
        if (popMode) {
            // While a check is pending, any toggle reopens the face screen with the last tag
            // instead of playing.
            faceRecognition(lastFaceRecTag);
        } else {
            if (currentSection != null && currentSection.isHasVideo()) {
                playerIsPlaying = vodPlayer.isPlaying();
                mHandler.sendEmptyMessage(MESSAGE_VISIBLE_BAR);
                mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                if (playerIsPlaying) {
                    KLog.e("暂停播放视频");
                    playerIsPlaying = true;
                    if (catalogFragment != null) {
                        catalogFragment.updateCurrentPlayState();
                    }
                    vodPlayer.pause();
                    isPaused = true;
                    // Pausing saves the position into the section, queues an exit heartbeat with
                    // arg1 0 and shows the play icon on the replay button.
                    currentSection.setLastStudyTime(currentProgress);
                    binding.videoReplayImage.setVisibility(View.VISIBLE);
                    binding.videoReplayImage.setImageResource(R.mipmap.live_state_to_play);
                    binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
                    // 停止上报接口  暂停状态
                    Message message = new Message();
                    message.obj = currentSection;
                    message.what = MESSAGE_EXIT_VIDEO;
                    message.arg1 = 0;
                    mHandler.sendMessage(message);
                } else {
                    KLog.e("继续播放视频");
                    playerIsPlaying = false;

                    if (catalogFragment != null) {
                        catalogFragment.updateCurrentPlayState();
                    }
                    //重新开启播放
                    vodPlayer.resume();
                    // Resuming sends a new enter heartbeat, which gets a fresh key id and restarts
                    // the 20-second loop.
                    isPaused = false;
                    binding.videoReplayImage.setVisibility(View.GONE);
                    binding.videoReplayImage.setImageResource(R.mipmap.video_replay);
                    binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
                    // 开启心跳
                    mHandler.sendEmptyMessage(MESSAGE_ENTER_VIDEO);
                }
            }
        }
    }

    @Override
    public boolean playerIsStopPlaying() {
        // Returns the shared playerIsPlaying field as is.
        return playerIsPlaying;
    }

    @Override
    public boolean changeSection(int childPosition, int groupPosition, boolean isAuto) {
        // Always reports false and changes nothing. Section changes arrive through
        // setCurrentSectionInfo instead.
        return false;
    }

    @Override
    public void goCourseEvaluation() {
        // isChangeSection is cleared so that the onPause pause sends its exit heartbeat. needPause
        // keeps playback paused when the screen comes back.
        isChangeSection = false;
        needPause = true;
        Bundle bundle = new Bundle();
        bundle.putInt("CourseId", courseId);
        bundle.putBoolean("showTitle", true);
        // Opens the container activity with the class name of the fragment behind the evaluation
        // route, passing the course id.
        startContainerActivity(ARouter.getInstance().build("/live/Eva").navigation().getClass().getCanonicalName(), bundle);
    }

    @Override
    public void goCourseDownloadMode() {
        // Only a normal account opens downloads. A status of 0, before checkPermission replies,
        // does nothing at all.
        switch (permissionType) {
            case PERMISSION_NORMAL:
                isChangeSection = false;
                needPause = true;
                Bundle bundle = new Bundle();
                bundle.putInt("CourseId", courseId);
                startActivity(CourseDownloadActivity.class, bundle);
                break;
            case PERMISSION_NONE:
                //没有权限
                ToastUtils.showShortSafe(R.string.study_account_has_not_opening);
                break;
            case PERMISSION_OUT_OF_DATE:
                //时间过期
                ToastUtils.showShortSafe(R.string.study_account_out_date);
                break;
        }
    }

    /**
     * Shows the control bar. The handler hides it again 5 seconds later unless another show
     * message resets the timer.
     */
    @Override
    public void showBarCommand() {
        // 添加导航条显示计时，每次显示5s，超过五秒消失
        mHandler.sendEmptyMessage(MESSAGE_VISIBLE_BAR);
    }

    @Override
    public void share() {
        // Sharing needs a current section. From full screen the orientation is switched back
        // first, and the share screen opens 1000 ms later.
        if (currentSection == null) {
            return;
        }

        isChangeSection = false;
        needPause = true;
        if (isFull) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(this::shareMethod, 1000);
        } else {
            shareMethod();
        }
    }

    private void shareMethod() {
        // Adds the training id unless the link already names InstitutionId, so ...?id=3 becomes
        // ...?id=3&InstitutionId=12. An empty link is passed on unchanged.
        String url = currentSection.getShareLinkUrl();
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("InstitutionId")) {
                url += "&InstitutionId=" + UserInfoUtils.getCurrentTrainingId();
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("ShareLink", url);
        bundle.putString("ShareTitle", getString(R.string.application_name));
        bundle.putString("ShareContent", getString(R.string.application_name) + getString(R.string.book_title1) + currentSection.getSectionName() + getString(R.string.book_title2));
        startActivity(ShareActivity.class, bundle);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Player events update the flags that the toggle, exit and check logic read. isComplete is
        // true only between the end event and the next activity event.
        switch (event) {
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                //视频加载完成
                isComplete = false;
                KLog.e("准备好播放了");
                playerIsPlaying = true;
                binding.playTip.setVisibility(View.GONE);
                binding.videoReplayImage.setVisibility(View.GONE);

                catalogFragment.updatePlayStateByManual(!playerIsPlaying);

                // isPrepared unlocks playPauseVideo and the exit heartbeat on a manual switch, and
                // the enter heartbeat starts the online loop.
                isPrepared = true;
                isChangeSection = false;

                // 开启心跳
                mHandler.sendEmptyMessage(MESSAGE_ENTER_VIDEO);

                // 首次加载视频，seek到目标位置
                setPlayEventStart();
                break;
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                //缓冲结束
                binding.playTip.setVisibility(View.GONE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                //视频缓冲中
                isComplete = false;
                binding.playTip.setVisibility(View.VISIBLE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                //视频播放结束
                randomT = null;
                // The end clears randomT and isPrepared, so a replay draws new check points and
                // must prepare again before it can toggle.
                isPrepared = false;
                isComplete = true;
                setPlayEndEvent();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // 播放播放进度
                isComplete = false;
                setVideoPlayEventProgress(param);
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                isComplete = false;
                binding.playTip.setVisibility(View.GONE);
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                // 网络连接失败，请检查您的网络
                boolean wasPrepared = isPrepared;
                // isPrepared is captured before it is cleared, so the exit heartbeat goes out only
                // if an enter heartbeat was sent for this clip.
                isPrepared = false;
                isComplete = false;
                binding.playTip.setVisibility(View.VISIBLE);
                binding.playTip.setText(R.string.please_check_u_network);
                vodPlayer.stopPlay(true); // 停止播放
                if (catalogFragment != null) {
                    catalogFragment.updateCurrentPlayState();
                }
                mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                if (wasPrepared) {
                    //如果播放过程中出现了网络异常，则为异常结束
                    Message message = new Message();
                    message.what = MESSAGE_EXIT_VIDEO;
                    message.obj = currentSection;
                    message.arg1 = 0;
                    mHandler.sendMessage(message);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    public void changeVideoPlayMode(boolean videoPlayMode) {

        // Changing mode during a pending check reopens the face screen instead.
        if (popMode) {
            faceRecognition(lastFaceRecTag);
            return;
        }

        // The new mode is saved before the restart, so startPlay takes the audio or video branch
        // that matches it.
        this.videoPlayMode = videoPlayMode;
        UserInfoUtils.setUserVideoPlayMode(videoPlayMode);

        /*需要重新提交用户的信息*/
        /*先提交结束记录,有结束提交,如果不是结束状态,也会调用恢复播放时的接口*/
        if (currentSection != null) {
            toggleVideoMode(videoPlayMode);
            currentSection.setLastStudyTime(currentProgress);
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);

            // An exit is sent only for a playing clip. startPlay then restarts at the saved
            // lastStudyTime, which prepares again and sends a new enter heartbeat.
            if (vodPlayer != null) {
                if(vodPlayer.isPlaying()){
                    if(currentSection != null){
                        exitVideoRequest(currentSection, false);
                    }
                }
                else{
                    KLog.e("当前已经是暂停状态,所以肯定已经提交过一次退出统计了,不需要再提交");
                }
            }

            //然后以恢复播放的方式重新播放
            startPlay(currentSection);
        }
    }

    @Override
    public void setHalfOrFullScreen() {
        // Requests landscape or portrait. onConfigurationChanged applies the layout and flips
        // halfScreen.
        if (viewModel.halfScreen.get()) {
            // 切换为横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // 切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public void backCommand() {
        // In full screen back returns to portrait. Otherwise a playing clip queues its exit
        // heartbeat, refresh events are broadcast and the screen finishes.
        if (isFull) {
            mHandler.sendEmptyMessage(MESSAGE_VISIBLE_BAR);
            // 切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            if (vodPlayer != null && vodPlayer.isPlaying()) {
                Message message = new Message();
                message.obj = currentSection;
                message.what = MESSAGE_EXIT_VIDEO;
                message.arg1 = 0;
                mHandler.sendMessage(message);
            }
            Messenger.getDefault().sendNoMsg("fresh_recent_study");
            Messenger.getDefault().sendNoMsg("course_list_refresh");
            Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");
            finish();
        }
    }

    @Override
    public void changeSpeed() {
        // With drag permission, each tap adds 0.25 and wraps: 1 → 1.25 → 1.5 → 1.75, which is
        // raised to 2 → 2.25, which becomes 0.75 → 1. Speed 1.75 is therefore skipped.
        if (dragProgress) {
            playSpeed = playSpeed + 0.25f;
            if (playSpeed > 2) {
                playSpeed = playSpeed - 1.5f;
            } else if (playSpeed == 1.75) {
                playSpeed = 2;
            }
            vodPlayer.setRate(playSpeed);
            binding.videoSpeedTv.setText(playSpeed + "X");
            ToastUtils.showShort("当前正以" + getSpeedStr(playSpeed) + "倍速度播放");
            UserInfoUtils.saveUserPlaySpeed(playSpeed);
        } else {
            // Without drag permission any other speed is reset to 1 and saved. At 1 nothing
            // changes.
            if (playSpeed != 1) {
                playSpeed = 1;
                vodPlayer.setRate(playSpeed);
                binding.videoSpeedTv.setText(playSpeed + "X");
                ToastUtils.showShort("当前正以" + getSpeedStr(playSpeed) + "倍速度播放");
                UserInfoUtils.saveUserPlaySpeed(playSpeed);
            } else {
                return;
            }
        }
    }

    /**
     * In video mode the audio view is hidden, the rotation stops and the audio switch is shown.
     * Audio mode does the reverse.
     */
    private void toggleVideoMode(boolean videoMode) {
        if (videoMode) {
            binding.audioModeView.setVisibility(View.GONE);
            binding.videoAudioModeCourseImage.clearAnimation();
            binding.changeAudio.setVisibility(View.VISIBLE);
        } else {
            binding.audioModeView.setVisibility(View.VISIBLE);
            binding.videoAudioModeCourseImage.setAnimation(mp3Animation);
            binding.changeAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Seeks only once per start and only to a positive saved position. needSeek is cleared after
     * the seek.
     */
    private void setPlayEventStart() {
        if (currentSection != null && needSeek) {
            if (currentSection.getLastStudyTime() > 0) {
                KLog.e("要跳转的播放位置是:" + currentSection.getLastStudyTime());
                vodPlayer.seek(currentSection.getLastStudyTime());

                needSeek = false;
            }
        }
    }

    private void setVideoPlayEventProgress(Bundle param) {
        // Both values are whole seconds. Every event updates currentProgress and maxProgress
        // before the 1-second throttle, so heartbeats always carry the latest position.
        int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
        int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);


        if (duration >= 0) {
            videoTotalTime = duration;
        }


        // Check points are drawn once per clip. A zero duration returns null, and the draw is
        // tried again on the next event.
        if (randomT == null) {
            randomT = getRandomT(duration);
        }

        // saveDuration is the larger of duration and progress. When progress reaches it,
        // playerIsPlaying becomes false.
        int saveDuration = duration;
        if (progress >= duration) {
            saveDuration = progress;
        }

        currentProgress = progress;

        //进度已到结尾时不再处于播放状态
        playerIsPlaying = saveDuration != progress;

        if (progress > maxProgress) {
            maxProgress = progress;
        }

        // Events within 1000 ms of the last accepted one, or of a seek bar release, stop here, so
        // the time text and checks run about once a second.
        if (Math.abs(System.currentTimeMillis() - mTrackingTouchTS) < 1000) {
            return;
        }
        mTrackingTouchTS = System.currentTimeMillis();
        //进度条开始播放的
        setTimeShow(saveDuration, progress);

        // Style 0 or a finishing activity skips the checks. Checks also need a playing player with
        // no swipe in progress.
        if (popWindowStyle == 0 || isFinishing()) {
            return;
        }

        // Clips of 600 seconds or less measure from their midpoint. Longer clips pass the whole
        // duration, and popWindowInProgress halves it for the two-point case.
        if (!onTouch && vodPlayer.isPlaying()) {
            //改为10分钟一个 逻辑
            if (saveDuration <= 600) {
                //10分钟以下，在视频中间进行一次弹窗确认
                popWindowInProgress(progress, saveDuration / 2, true);
            } else {
                //10分钟以上
                popWindowInProgress(progress, saveDuration, false);
            }
        }
    }

    /**
     * Returns one or two offsets in seconds, or null. A null result means popWindowInProgress
     * shows nothing for this clip.
     */
    private int[] getRandomT(int duration) {
        if (duration == 0) {
            return null;
        }
        int middleTime = duration / 2;
        // r1 and r2 lie in [0, 1), so each offset is a whole number of seconds in [0, duration /
        // 2).
        double r1 = ((Math.random() * (100) / 100));
        double r2 = ((Math.random() * (100) / 100));
        boolean flag;
        // A clip of 600 seconds or less gets one offset for every random style, two-point styles
        // included. The first-only styles and style 0 get none.
        if (duration <= 600) {//10分钟以下
            if (popWindowStyle != POP_STYLE_NONE && popWindowStyle != POP_STYLE_WINDOW_FIRST && popWindowStyle != POP_STYLE_FACE_FIRST) {
                int t = (int) Math.floor(r1 * middleTime);
                flag = (new Random()).nextInt(1) <= 0.5f;
                int[] randomT = new int[1];
                randomT[0] = t * (!flag ? 1 : -1);
                KLog.e("生成新的随机数:" + randomT[0]);
                return randomT;
            }
        }

        // For longer clips the one-point styles get one offset and the two-point styles get two.
        // Any other style gets null.
        switch (popWindowStyle) {
            case POP_STYLE_FACE_RANDOM_ONE_TIME:
            case POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME:
            case POP_STYLE_WINDOW_RANDOM_ONE_TIME:
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME:
                // For a 400-second clip middleTime is 200, and r1 = 0.3 gives t = 60. Because t
                // stays under middleTime, the midpoint shifted either way stays inside the clip.
                int t = (int) Math.floor(r1 * middleTime);
                flag = (new Random()).nextInt(1) <= 0.5f;
                int[] randomT = new int[1];
                randomT[0] = t * (!flag ? 1 : -1);
                KLog.e("生成新的随机数:" + randomT[0]);
                return randomT;
            case POP_STYLE_FACE_RANDOM_TWO_TIMES:
            case POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES:
            case POP_STYLE_WINDOW_RANDOM_TWO_TIMES:
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES:
                // For a 1200-second clip middleTime is 600, and r1 = 0.5 and r2 = 0.25 give 300
                // and 150. popWindowInProgress turns these into checks at 300 and 750 seconds.
                int[] realT = new int[2];
                realT[0] = (int) Math.floor(r1 * middleTime);
                realT[1] = (int) Math.floor(r2 * middleTime);
                KLog.e("生成新的随机数:" + realT[0] + " || " + realT[1]);
                return realT;
        }

        return null;
    }


    /**
     * Nine slots, one for each tag 0 to 8. Every start and section switch clears all of them, so
     * previous confirmations stop counting.
     */
    private void resetConfirmResults() {
        confirmResults = null;
        confirmResults = new boolean[9];
    }

    /**
     * 播放进度到达随机验证时间点时弹窗
     *
     * @param time        当前的播放时间
     * @param currentTime 计算验证时间点的基准时长
     * @param isFirst     true为10分钟以下的视频（验证一次），false为10分钟以上的视频
     */
    private void popWindowInProgress(int time, int currentTime, boolean isFirst) {
        // Without check points nothing is shown. With one offset, firstTime is currentTime plus
        // it. With two, the points are half of currentTime minus the first and plus the second.
        if (randomT == null) {
            return;
        }
        int firstTime = -1;
        int secondTime = -1;

        if (randomT.length == 1) {
            firstTime = currentTime + randomT[0];
            KLog.e("随机验证1次,验证时间是:" + firstTime);
        } else if (randomT.length == 2) {
            // For the two-point case, currentTime is the full duration, so tempTime is its
            // midpoint, for example 600 for 1200 seconds.
            int tempTime = currentTime / 2;
            firstTime = tempTime - randomT[0];
            secondTime = tempTime + randomT[1];
            KLog.e("随机验证2次,验证时间是:" + firstTime + " || " + secondTime);
        }


        if (isFirst) {
            // The check fires once progress reaches or passes that second, so a skipped tick does
            // not lose it. A confirmed tag is not shown again.
            if (time >= firstTime) {
                KLog.e("随机验证,小于10分钟的视频检测到匹配");
                popWindowOrFace(WINDOW_BELOW_10_MINUTES_TAG, FACE_BELOW_10_MINUTES_TAG);
            }
        } else {
            // Between the two points the first tag is checked, and from the second point on the
            // second tag. An unconfirmed first check is not shown once the second point is passed.
            if (time >= firstTime && firstTime != -1 && (secondTime == -1 || time < secondTime)) {
                KLog.e("随机验证,大于10分钟的视频检测到第一次匹配");
                popWindowOrFace(WINDOW_ABOVE_10_MINUTES_FIRST_TAG, FACE_ABOVE_10_MINUTES_FIRST_TAG);
            } else if (time >= secondTime && secondTime != -1) {
                KLog.e("随机验证,大于10分钟的视频检测到第二次匹配");
                popWindowOrFace(WINDOW_ABOVE_10_MINUTES_SECOND_TAG, FACE_ABOVE_10_MINUTES_SECOND_TAG);
            }
        }
    }

    /**
     * 根据当前弹窗方式进行普通弹窗或人脸识别
     *
     * @param windowTag
     * @param faceTag
     */
    private void popWindowOrFace(int windowTag, int faceTag) {
        // Dialog styles look up windowTag and face styles look up faceTag. First-only and unknown
        // styles do nothing. Once confirmed, a tag stays quiet until confirmResults is reset.
        switch (popWindowStyle) {
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME:
            case POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES:
            case POP_STYLE_WINDOW_RANDOM_ONE_TIME:
            case POP_STYLE_WINDOW_RANDOM_TWO_TIMES:
                if (confirmResults[windowTag]) {
                    return;
                }

                // The online heartbeat stops before the dialog. It restarts with the enter
                // heartbeat when the learner resumes.
                mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                showNormalTipDialog(windowTag);
                break;
            case POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME:
            case POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES:
            case POP_STYLE_FACE_RANDOM_ONE_TIME:
            case POP_STYLE_FACE_RANDOM_TWO_TIMES:
                if (confirmResults[faceTag]) {
                    return;
                }
                faceRecognition(faceTag);
                break;
        }
    }

    /**
     * 是否需要首次人脸识别
     */
    private boolean isNeedFirstFaceConfirm() {
        // Face-first styles are 10, 13 and 14.
        return popWindowStyle == POP_STYLE_FACE_FIRST || popWindowStyle == POP_STYLE_FACE_FIRST_AND_RANDOM_ONE_TIME || popWindowStyle == POP_STYLE_FACE_FIRST_AND_RANDOM_TWO_TIMES;
    }

    private boolean isNeedFirstWindowConfirm() {
        // Dialog-first styles are 20, 23 and 24.
        return popWindowStyle == POP_STYLE_WINDOW_FIRST || popWindowStyle == POP_STYLE_WINDOW_FIRST_AND_RANDOM_ONE_TIME || popWindowStyle == POP_STYLE_WINDOW_FIRST_AND_RANDOM_TWO_TIMES;
    }

    /**
     * 检查小节开始播放前是否需要首次验证，需要时发起验证并返回true
     *
     * @param section
     */
    private boolean checkNeedFirstConfirm(CourseWareBean.CourseSection section) {
        // A check at start is needed only for a first style and a section flagged for it, and not
        // during replay. It is skipped once either first tag is confirmed in confirmResults.
        if (!isNeedFirstFaceConfirm() && !isNeedFirstWindowConfirm()) {
            return false;
        }

        //设置刚开始是否需要验证
        if (!section.isPopFaceAtStart()) {
            return false;
        }

        //如果视频是播放完成后的状态的话,这里也需要判断
        if (isReplay) {
            return false;
        }

        //检验是否已经完成过首次验证
        if (confirmResults[WINDOW_FIRST_TAG] || confirmResults[FACE_FIRST_TAG]) {
            return false;
        }

        // The online heartbeat is stopped and the play icons are shown before the check. The
        // catalog is told nothing is playing.
        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        runOnUiThread(() -> {
            binding.playTip.setVisibility(View.GONE);
            binding.videoReplayImage.setVisibility(View.VISIBLE);
            binding.videoReplayImage.setImageResource(R.mipmap.live_state_to_play);
            binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);

            if (catalogFragment != null) {
                catalogFragment.updatePlayStateByManual(true);
            }
        });
        // A face-first style wins. The method returns true only when it opened a check, so the
        // caller knows not to load the clip.
        if (isNeedFirstFaceConfirm()) {
            KLog.e("需要首次人脸识别");
            faceRecognition(FACE_FIRST_TAG);
            return true;
        } else if (isNeedFirstWindowConfirm()) {
            KLog.e("需要首次弹框验证");
            showNormalTipDialog(WINDOW_FIRST_TAG);
            return true;
        }
        return false;
    }

    /**
     * 普通弹窗逻辑
     */
    private boolean checkIsNeedRandomAuth(int type) {
        // currentSection must not be null. A check is shown only when this section already has a
        // tag list in popMap and the list lacks type.
        List<Integer> tags = popMap.get(currentSection.getSectionId());
        if (tags != null) {
            if (!tags.contains(type)) {
                if (popWindowStyle == 1) {
                    showNormalTipDialog(type);
                } else {
                    faceRecognition(type);
                }
                mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                return true;
            }
        }
        return false;
    }

    /**
     * 设置播放时间、总时间、拖动条播放时长
     *
     * @param totalTime
     * @param playTime
     */
    private void setTimeShow(int totalTime, int playTime) {
        // Updates both time labels and the bar's range and position. The change listener is
        // attached again on every call.
        setPlayTimeShow(playTime);
        setDurationTimeShow(totalTime);
        binding.videoProgressSeekBar.setMax(totalTime);
        binding.videoProgressSeekBar.setProgress(playTime);
        binding.videoProgressSeekBar.setOnSeekBarChangeListener(mSeekBarListener);
    }

    /**
     * 设置播放时间
     *
     * @param time
     */
    private void setPlayTimeShow(int time) {
        // 3725 seconds gives hour 1, minute 2 and second 5 for the hms format. 125 seconds gives
        // minute 2 and second 5 for the ms format.
        int hour = time / 3600;
        String strVideoTime;
        if (hour > 0) {
            strVideoTime = String.format(getResources().getString(R.string.date_format_hms), hour, (time % 3600) / 60, time % 60);
        } else {
            strVideoTime = String.format(getResources().getString(R.string.date_format_ms), time / 60, time % 60);
        }
        viewModel.currentPlayTime.set(strVideoTime);
    }

    /**
     * 设置总时间
     *
     * @param time
     */
    private void setDurationTimeShow(int time) {
        // Same split as setPlayTimeShow, written to the total-time field instead.
        int hour = time / 3600;
        String strVideoTime;
        if (hour > 0) {
            strVideoTime = String.format(getResources().getString(R.string.date_format_hms), hour, (time % 3600) / 60, time % 60);
        } else {
            strVideoTime = String.format(getResources().getString(R.string.date_format_ms), time / 60, time % 60);
        }
        viewModel.totalTime.set(strVideoTime);
    }

    /**
     * 设置视频结束播放
     */
    private void setPlayEndEvent() {
        // Reports the full duration as the final position in an exit heartbeat with the end flag,
        // then clears the entry's resume time and start-check flag so its next run starts at 0
        // without a first check.
        viewModel.currentPlayTime.set(viewModel.totalTime.get());
        //记录播放完成的小节
        firstFRMap.add(currentSection.getSectionId());
        playerIsPlaying = false;

        /*播放完成后*/
        KLog.e("播放完成后,在这里设置了当前进度是:" + videoTotalTime);
        currentProgress = videoTotalTime;

        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        if (currentSection != null) {
            KLog.e("播放完成了,准备提交播放完成统计:" + currentProgress);
            exitVideoRequest(currentSection, true);
            KLog.e("提交的小节:" + currentSection.getSectionName());
            KLog.e("group position =" + currentGroupPosition + " childPosition = " + currentChildPosition);


            lastPlayableGroupPosition = currentGroupPosition;
            lastPlayableChildPosition = currentChildPosition;

            if (currentGroupPosition < modelList.size() && currentChildPosition < modelList.get(currentGroupPosition).getCourseSectionList().size()) {
                KLog.e("group position =" + currentGroupPosition + " childPosition = " + currentChildPosition);
                KLog.e("取出来的小节:" + modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).getSectionName());
            }
            // Assumes the positions still point at a valid entry. The log lines above run only
            // when the bounds hold, and these setters do not check them.
            modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setLastStudyTime(0);
            modelList.get(currentGroupPosition).getCourseSectionList().get(currentChildPosition).setPopFaceAtStart(false);
        }

        // Off the practice tab an end either advances or shows replay, following the auto-play
        // setting. On the practice tab it shows replay and offers the exam dialog.
        if (viewPager.getCurrentItem() != 2) {
            //Fragment为非考试的时候，为播放完视频
            if (SettingUtils.getIsAutoPlay()) {
                autoPlayNextVideo();
            } else {
                //弹出重播按钮
                playEndReplay();
            }
        } else {
            //考试的重播按钮
            playEndReplay();

            //播放结束后开始考试,提示考试的按钮
            showGoOnExamDialog();
        }
    }

    /**
     * 播放结束后的设置
     */
    private void playEndReplay() {
        // isReplay makes the next replay tap restart at 0 and lets checkNeedFirstConfirm skip the
        // start check. In audio mode the rotation also stops.
        isReplay = true;
        binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
        binding.videoReplayImage.setImageResource(R.mipmap.video_replay);
        binding.videoReplayImage.setVisibility(View.VISIBLE);
        if (!videoPlayMode) {
            binding.videoAudioModeCourseImage.clearAnimation();
        }
    }

    /**
     * 获取下一个播放视频
     */
    private void autoPlayNextVideo() {
        // Walks forward and recurses over sections without video. Past a group's last section it
        // moves to the next group with child -1, which the increment turns into 0.
        catalogFragment.updatePlayStateByManual(true);
        if (currentGroupPosition < modelList.size()) {
            isReplay = false;
            CourseWareBean.WareModel group = modelList.get(currentGroupPosition);
            if (group != null) {
                List<CourseWareBean.CourseSection> sections = group.getCourseSectionList();
                currentChildPosition++;
                if (currentChildPosition < sections.size()) {
                    CourseWareBean.CourseSection section = sections.get(currentChildPosition);
                    if (section != null) {
                        if (section.isHasVideo()) {
                            lastPlayableChildPosition = currentChildPosition;
                            lastPlayableGroupPosition = currentGroupPosition;
                            // Hands the found position to the catalog fragment to mark and play.
                            catalogFragment.updatePlayState(currentGroupPosition, currentChildPosition);
                        } else {
                            autoPlayNextVideo();
                        }
                    } else {
                        autoPlayNextVideo();
                    }
                } else {
                    currentGroupPosition += 1;
                    currentChildPosition = -1;
                    autoPlayNextVideo();
                }
            } else {
                currentGroupPosition += 1;
                currentChildPosition = -1;
                autoPlayNextVideo();
            }
        } else {
            // Past the last group the positions go back to the last section with video, and replay
            // is shown with its resume time cleared.
            currentGroupPosition = lastPlayableGroupPosition;
            currentChildPosition = lastPlayableChildPosition;
            isReplay = true;
            binding.videoReplayImage.setImageResource(R.mipmap.video_replay);
            binding.videoReplayImage.setVisibility(View.VISIBLE);
            currentSection.setLastStudyTime(0);

            ToastUtils.showLong(R.string.current_course_has_no_video_to_continue);
        }
    }

    /**
     * 检查视频播放完毕后是否有考试
     */
    private void showGoOnExamDialog() {
        // The positive button keeps the learner on the practice tab. Negative or neutral returns
        // to the catalog tab and advances to the next section with video.
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(R.string.change_video_tip)
                .titleGravity(GravityEnum.CENTER)
                .positiveColor(getResources().getColor(R.color.main_theme_color))
                .positiveText(R.string.continue_do_practice)
                .negativeColor(getResources().getColor(R.color.main_theme_color))
                .negativeText(R.string.play_next_section)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case POSITIVE:
                            dialog.dismiss();
                            break;
                        case NEGATIVE:
                        case NEUTRAL:
                            viewPager.setCurrentItem(0, true);
                            autoPlayNextVideo();
                            break;
                    }
                }).build();
        // Shown only while the window has focus, so no dialog appears over another screen.
        if (hasWindowFocus()) {
            materialDialog.show();
        }
    }

    /**
     * 设置视频加载过程中的显示信息
     *
     * @param isLoading
     */
    private void setVideoTip(boolean isLoading) {
        // Shows either the loading text or the not-loading text in the tip area, and hides the
        // replay button in both cases.
        runOnUiThread(() -> {
            binding.playTip.setVisibility(View.VISIBLE);
            binding.playTip.setText(getString(isLoading ? R.string.video_layout_loading : R.string.video_maintain));
            binding.videoReplayImage.setVisibility(View.GONE);
        });
    }

    private String getSpeedStr(float speed) {
        // Whole speeds print without decimals, so 2.0 shows as 2 and 1.25 stays 1.25.
        return speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed);
    }

    /**
     * Called by NetworkManager after registerObserver in initData. It does the same Wi-Fi and
     * mobile handling as networkCallback.
     */
    @com.velmemex.base.network.Network(netType = NetType.MOBILE)
    public void onMobileChanged(NetType netType) {
        switch (netType) {

            case WIFI:
                is4GMode = false;
                getCourseCatalog();
                break;
            case MOBILE:
                if (!continuePlayWhenMobile) {
                    is4GMode = true;
                    if (vodPlayer != null) {
                        if (vodPlayer.isPlaying()) {
                            KLog.e("正在播放中,所以需要提交一个结束状态");
                            runOnUiThread(() -> {
                                playPauseVideo();
                            });
                        } else {
                            KLog.e("已经在暂停状态下,不要提交结束");
                        }
                    }
                    dialogUtils.showNewWorkDialog(netWorkDialogCallback, netWorkDialogCallback);
                }
                break;

            case NONE:
                KLog.e(TAG, "Mobile监控：NONE CONNECT");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1987 comes from requestNetPermission. The callback is registered only when every
        // result is granted.
        if (requestCode == 1987 && grantResults.length > 0) {
            int num = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    num++;
                }
            }
            if (num == 0) {
                KLog.e("同意了权限申请");
                initNetWorkCallback();
            }
        }
    }

    private void requestNetPermission() {
        // Registers the network callback at once if CHANGE_NETWORK_STATE is already granted.
        // Otherwise it asks first with request code 1987.
        if (!PermissionUtils.isGranted(Manifest.permission.CHANGE_NETWORK_STATE)) {
            List<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.CHANGE_NETWORK_STATE);
            PermissionUtil.requestPermission(this, permissionList, 1987);
        } else {
            initNetWorkCallback();
        }
    }

    private void initNetWorkCallback() {
        // requestNetwork with an empty request matches any network. onDestroy unregisters the
        // callback when this field is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), networkCallback);
            }
        }
    }

    /**
     * Set only by initNetWorkCallback. onDestroy checks it for null before unregistering.
     */
    private ConnectivityManager connectivityManager;

    @Override
    public boolean onDown(MotionEvent e) {
        // Each touch starts the seek target at the current position and lets the next onScroll
        // choose the gesture.
        firstScroll = true;
        playingTime = currentProgress;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * 在player发生scroll 时的动作
     * 第一次scroll时会根据滑动方向和点击的位置判断调节的是进度、音量还是亮度，手势向上时增加，向下时减少
     *
     * @param e1
     * @param e2
     * @param distanceX
     * @param distanceY
     * @return
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The first scroll fixes the gesture. Mostly horizontal means seek. Vertical in the right
        // two fifths means volume and in the left two fifths brightness. The middle fifth leaves
        // the flag at 0, so nothing changes.
        float mOldX = e1.getX();
        int limit = 0;
        if (firstScroll) {
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;

            } else {
                if (mOldX > binding.videoPlayView.getWidth() * 3.0 / 5) {//音量
                    binding.gesturePlayerVolumeRl.setVisibility(View.VISIBLE);
                    binding.gesturePlayerBrightRl.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_VOLUME;

                } else if (mOldX < binding.videoPlayView.getWidth() * 2.0 / 5) {
                    //亮度
                    binding.gesturePlayerBrightRl.setVisibility(View.VISIBLE);
                    binding.gesturePlayerVolumeRl.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                }
            }
        }
        switch (GESTURE_FLAG) {
            case GESTURE_MODIFY_PROGRESS:
                if (!viewModel.controllerBarVisible.get()) {
                    viewModel.controllerBarVisible.set(true);
                }
                // Needs a known duration. Each scroll step moves the seek target by the pixel
                // distance, read as seconds.
                int mScreenWidth = videoTotalTime;
                if (mScreenWidth == 0) {
                    return false;
                }
                isSeekFromView = true;

                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    //判断是当前在滑动中
                    onTouch = true;
                    // A step must cover at least STEP_PROGRESS dp. Backward steps need drag
                    // permission, and without it the swipe stops seeking for this touch.
                    if (distanceX >= DensityUtil.dip2px(this, STEP_PROGRESS)) {//快退
                        if (!dragProgress) {
                            onTouch = false;
                            isSeekFromView = false;
                            return false;
                        }

                        if (playingTime > Math.abs(distanceX)) {
                            // Moving left by 10 px takes a target of 120 to 110, and the target
                            // stops at 0.
                            playingTime -= Math.abs(distanceX);
                        } else {
                            playingTime = 0;
                        }
                    } else if (distanceX <= -DensityUtil.dip2px(this, STEP_PROGRESS)) {
                        // A forward step that would reach the end is dropped, not clamped. Without
                        // drag permission the target is then capped at maxProgress.
                        if (playingTime < videoTotalTime - (Math.abs(distanceX))) {
                            playingTime += Math.abs(distanceX);
                        }

                        /*不允许拖动时不能超过最大学习进度*/
                        if (!dragProgress) {
                            if (playingTime >= maxProgress) {
                                playingTime = maxProgress;
                            }
                        }
                    }
                    if (playingTime < 0) {
                        playingTime = 0;
                    }

                }
                // Only the labels and bar follow the swipe. onTouch does the real seek on finger
                // up.
                setTimeShow(videoTotalTime, (int) playingTime);

                onTouch = false;
                break;
            case GESTURE_MODIFY_VOLUME:
                // Each step of at least STEP_VOLUME dp moves the volume by one unit, between 0 and
                // maxVolume.
                currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (Math.abs(distanceY) > Math.abs(distanceX)) {//触摸的实际轨迹大于坐标轴的轨迹，证明是向上或者向下滑动
                    if (distanceY >= DensityUtil.dip2px(this, STEP_VOLUME)) {//音量调大
                        if (currentVolume < maxVolume) {//为避免调节时出现删格现象，每次只增大一小格
                            currentVolume++;
                        }

                        if (currentVolume == 0) {
                            binding.gesturePlayerVolumeIv.setImageResource(R.drawable.souhu_player_silence);
                        } else {
                            binding.gesturePlayerVolumeIv.setImageResource(R.drawable.player_volume);
                        }
                    } else if (distanceY <= -DensityUtil.dip2px(this, STEP_VOLUME)) {//音量调小
                        if (currentVolume > limit) {
                            currentVolume--;
                            if (currentVolume == 0) {
                                binding.gesturePlayerVolumeIv.setImageResource(R.drawable.souhu_player_silence);
                            } else {
                                binding.gesturePlayerVolumeIv.setImageResource(R.drawable.player_volume);
                            }

                        }
                    }

                    //此处是百分比，拿到系统变化值/最大值 *100
                    int percentage = (currentVolume * 100) / maxVolume;
                    //设置百分比
                    binding.gestureVolumePercentageTv.setText(percentage + "%");

                    //设置 STREAM_MUSIC（当前播放音乐）音量，不显示系统音量界面
                    audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);

                }
                break;
            case GESTURE_MODIFY_BRIGHT:
                //这里会出现小于0和大于1的情况
                if (mBrightness < 0) {
                    // The first brightness swipe starts from the system setting scaled from 0–255
                    // to 0–1. A reading of 0 starts at 0.5.
                    mBrightness = getSystemBrightness() / 255.0f;
                    if (mBrightness <= 0) {
                        mBrightness = 0.5f;
                    }
                    if (mBrightness < 0.01f) {
                        mBrightness = 0.01f;
                    }
                }
                WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
                // Swiping up gives a positive distanceY and raises brightness by distance over
                // view height. For example, 30 px on a 600 px view adds 0.05, and the result stays
                // between 0.01 and 1.
                layoutParams.screenBrightness = mBrightness + (distanceY) / binding.videoPlayView.getHeight();
                mBrightness = layoutParams.screenBrightness;
                if (layoutParams.screenBrightness > 1f) {
                    layoutParams.screenBrightness = 1f;
                    mBrightness = 1f;
                } else if (layoutParams.screenBrightness < 0.01f) {
                    layoutParams.screenBrightness = 0.01f;
                    mBrightness = 0.01f;
                }

                this.getWindow().setAttributes(layoutParams);

                binding.gestureBrightPercentageTv.setText(((int) (mBrightness * 100)) + "%");
                break;
        }
        firstScroll = false;

        return false;
    }

    /**
     * 获取系统屏幕的亮度
     */
    private float getSystemBrightness() {
        // Returns 0 when the setting is missing, which the brightness swipe treats as 0.5.
        float brightness = 0;
        try {
            brightness = Settings.System.getFloat(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return brightness;
    }

    /**
     * 获取已下载完成的本地视频路径
     */
    private String getLocalPath(CourseWareBean.CourseSection section) {
        // The first download entry with this video id in SUCCESS state decides the result. Its
        // path is returned if the file exists, and otherwise the search stops with null.
        for (DownloadInfoBean info : DownloadService.getDownloadManager(getApplication()).getDownloadInfoList()) {
            if (info.getVideoId() != section.getVideoId() || info.getState() != HttpHandler.State.SUCCESS) {
                continue;
            }
            String fileSavePath = info.getFileSavePath();
            try {
                File file = new File(fileSavePath);
                if (file.exists()) {
                    return file.getPath();
                }
            } catch (Exception e) {
            }
            break;
        }
        return null;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Finger up ends the gesture, hides both overlays and seeks if the swipe changed the
        // position. The what value 4 is MESSAGE_VISIBLE_BAR.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            GESTURE_FLAG = 0;
            binding.gesturePlayerBrightRl.setVisibility(View.GONE);
            binding.gesturePlayerVolumeRl.setVisibility(View.GONE);

            if (isSeekFromView) {
                KLog.e("发生了跳转");
                vodPlayer.seek(playingTime);
                mHandler.sendEmptyMessage(4);

            }
            isSeekFromView = false;
        }
        // Every event also goes to the detector, whose result becomes this listener's return
        // value.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player, removes the broadcast receiver, the queued messages and both network
        // observers. None of these run after the activity is gone.
        vodPlayer.stopPlay(true);
        unRegisterWebSocketBroadcastReceiver();
        binding.videoPlayView.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        //解除事件监听
        NetworkManager.getInstance().unRegisterObserver(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        }
    }

    @Override
    protected void onResume() {
        /*没有需要发起弹窗的时候*/
        if (!popMode) {
            // On return from another screen, when no check is pending: a loaded video resumes
            // unless needPause is set. Otherwise the audio rotation restarts, and a clip that
            // never loaded is started again.
            if (activityBePause) {
                if (hasSetVideoUrl) {
                    if (videoPlayMode && !needPause) {
                        // 恢复播放
                        if (!vodPlayer.isPlaying()) {
                            resumeVideo();
                        }
                    } else {
                        // mp3模式继续旋转图标
                        binding.videoAudioModeCourseImage.setAnimation(mp3Animation);
                    }
                } else {
                    // 视频首次加载失败，从activity暂停中返回
                    startPlay(currentSection);
                }
            }
        }
        // Cleared on every resume, so a needPause set for one screen change does not carry into
        // later ones.
        needPause = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        /*弹窗时不处理暂停，避免重复弹窗*/
        if (!popMode) {
            // In video mode, or when needPause is set, a playing clip is paused. Audio mode
            // otherwise keeps playing in the background and only stops the rotation.
            activityBePause = true;

            if (videoPlayMode || needPause) {
                if (vodPlayer.isPlaying()) {
                    pauseVideo();
                }

                // If the video is paused now, including by the call above, needPause is set so the
                // next onResume leaves it paused.
                if (videoPlayMode && isPaused) {
                    needPause = true;
                }
            }
            binding.videoAudioModeCourseImage.clearAnimation();
        }
        super.onPause();
    }


    /**
     * 停止播放视频
     */
    private void pauseVideo() {
        // Pausing stops the online loop, saves the position into currentSection, which must not be
        // null, and shows the play icons. Unless finishing or switching, it also queues the exit
        // heartbeat.
        playerIsPlaying = true;
        // isChangeSection is read here. After a section change it stays true until the next clip
        // is prepared, so pauses in between send no exit heartbeat.
        if (!isFinishing() && !isChangeSection) {
            Message message = new Message();
            message.obj = currentSection;
            message.what = MESSAGE_EXIT_VIDEO;
            message.arg1 = 0;
            mHandler.sendMessage(message);
            isChangeSection = false;
        }
        if (catalogFragment != null) {
            catalogFragment.updateCurrentPlayState();
        }
        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        vodPlayer.pause();
        isPaused = true;
        currentSection.setLastStudyTime(currentProgress);
        binding.playTip.setVisibility(View.GONE);
        binding.videoReplayImage.setVisibility(View.VISIBLE);
        binding.videoReplayImage.setImageResource(R.mipmap.live_state_to_play);
        binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_play);
        if (!videoPlayMode) {
            binding.videoAudioModeCourseImage.clearAnimation();
        }
    }

    /**
     * 继续播放视频
     */
    private void resumeVideo() {
        // The enter heartbeat is queued first, and the online loop is restarted by
        // enterVideoRequest, not here.
        playerIsPlaying = false;

        KLog.e("提交进入播放的消息");
        // 恢复播放时提交进入心跳
        mHandler.sendEmptyMessage(MESSAGE_ENTER_VIDEO);

        if (catalogFragment != null) {
            catalogFragment.updateCurrentPlayState();
        }
        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        vodPlayer.resume();
        isPaused = false;
        binding.videoReplayImage.setVisibility(View.GONE);
        binding.videoReplayImage.setImageResource(R.mipmap.video_replay);
        binding.videoPlayPauseImage.setImageResource(R.drawable.video_click_pause);
        if (!videoPlayMode) {
            binding.videoAudioModeCourseImage.setAnimation(mp3Animation);
        }
    }

    /**
     * 切换横竖屏
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called for orientation changes made by the screen requests above, and applies the
        // full-screen or half-screen layout.
        setFullTransaction();
    }

    @Override
    public void onBackPressed() {
        // Same as backCommand, except it ends through super.onBackPressed instead of finish.
        if (isFull) {
            mHandler.sendEmptyMessage(MESSAGE_VISIBLE_BAR);
            // 切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
            if (vodPlayer != null && vodPlayer.isPlaying()) {
                Message message = new Message();
                message.obj = currentSection;
                message.what = MESSAGE_EXIT_VIDEO;
                message.arg1 = 0;
                mHandler.sendMessage(message);
            }
            Messenger.getDefault().sendNoMsg("fresh_recent_study");
            //刷新目录列表
            Messenger.getDefault().sendNoMsg("course_list_refresh");
            Messenger.getDefault().sendNoMsg("KEY_SUBMIT_TEST_RESULT");

            super.onBackPressed();
        }
    }

    /**
     * Holds the activity weakly, so queued messages keep no strong reference to it. onDestroy also
     * empties the queue.
     */
    private static class UIHandler extends Handler {

        private WeakReference<OldCoursePlayActivity> weakReference;

        UIHandler(OldCoursePlayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OldCoursePlayActivity activity = weakReference.get();
            switch (msg.what) {
                case MESSAGE_ENTER_VIDEO:
                    activity.enterVideoRequest();
                    break;
                case MESSAGE_ONLINE_VIDEO:
                    activity.onlineVideoRequest();
                    // Each online tick sends one heartbeat and queues the next, so the loop runs
                    // until some path removes MESSAGE_ONLINE_VIDEO.
                    activity.mHandler.sendEmptyMessageDelayed(MESSAGE_ONLINE_VIDEO, VIDEO_HEART_BEAT_INTERVAL);
                    break;
                case MESSAGE_EXIT_VIDEO:
                    // Stops the loop before the exit, so no online heartbeat follows it. The end
                    // flag is true only when arg1 is 1, and every sender here passes 0.
                    activity.mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
                    if (msg.obj != null) {

                        activity.exitVideoRequest((CourseWareBean.CourseSection) msg.obj, msg.arg1 == 1);
                    }
                    break;
                case MESSAGE_VISIBLE_BAR:
                    /*显示控制栏，5秒后隐藏*/
                    activity.mHandler.removeMessages(MESSAGE_INVISIBLE_BAR);
                    activity.viewModel.controllerBarVisible.set(true);
                    activity.mHandler.sendEmptyMessageDelayed(MESSAGE_INVISIBLE_BAR, 5 * 1000);
                    break;
                case MESSAGE_INVISIBLE_BAR:
                    activity.mHandler.removeMessages(MESSAGE_VISIBLE_BAR);
                    activity.viewModel.controllerBarVisible.set(false);
                    break;
                case MESSAGE_SHOW_SOCKET_WINDOW:
                    activity.popOnlineCheckWindow();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 切换全屏或竖屏
     */
    private void setFullTransaction() {
        // Landscape applies the full layout and sets halfScreen to false. Portrait applies the
        // half layout and sets it to true.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullChange();
            viewModel.halfScreen.set(false);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHalfChange();
            viewModel.halfScreen.set(true);
        }
    }

    /**
     * 设置全屏
     */
    private void setFullChange() {
        // The video parent fills the screen. The course logo is capped at 20% of the screen width,
        // 216 px on a 1080 px display.
        isFull = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);    //去掉信息栏
        ConstraintLayout.LayoutParams videoParentParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.videoPlayParentView.setLayoutParams(videoParentParams);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.videoCourseLogo.setMaxWidth(width);
    }

    /**
     * 设置半屏
     */
    private void setHalfChange() {
        isFull = false;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);    //去掉信息栏
        // The video parent takes the video_height dimension as its height, and the logo gets the
        // same 20% cap.
        int videoParentHeight = getResources().getDimensionPixelOffset(R.dimen.video_height);
        ConstraintLayout.LayoutParams videoParentParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        videoParentParams.height = videoParentHeight;
        binding.videoPlayParentView.setLayoutParams(videoParentParams);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.videoCourseLogo.setMaxWidth(width);
    }

    /**
     * 实时检测验证弹窗
     */
    private void popOnlineCheckWindow() {
        // The dialog cannot be dismissed except by its button. Any button press submits a type 3
        // confirmation, and playback is not resumed, so the learner taps play.
        if (vodPlayer.isPlaying()) {
            pauseVideo();
        }
        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(R.string.punch_the_clock)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            submitPopWindow(3);
                            dialog.dismiss();
                            break;
                    }
                }).build();
        if (!isFinishing()) {
            materialDialog.show();
        }
    }

    /**
     * 普通弹窗
     */
    private void showNormalTipDialog(int tag) {
        // popMode blocks the toggle buttons until the dialog is confirmed. Confirming records the
        // tag in confirmResults and popMap, then submits type 2.
        popMode = true;
        if (vodPlayer.isPlaying()) {
            pauseVideo();
        }

        playerIsPlaying = true;

        if (catalogFragment != null) {
            catalogFragment.updatePlayStateByManual(true);
        }

        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(R.string.punch_the_clock)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(getResources().getColor(R.color.main_theme_color))
                .neutralText(R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    try {
                        switch (which) {
                            case POSITIVE:
                            case NEGATIVE:
                            case NEUTRAL:
                                popMode = false;
                                confirmResults[tag] = true;
                                // Reads currentSection's id. The surrounding catch logs any
                                // failure here instead of letting the dialog click crash.
                                List<Integer> tags = popMap.get(currentSection.getSectionId());
                                if (tags == null) {
                                    tags = new ArrayList<>();
                                }
                                tags.add(tag);
                                popMap.put(currentSection.getSectionId(), tags);
                                dialog.dismiss();

                                submitPopWindow(2);//提交普通弹窗记录

                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        KLog.e("普通弹窗，出现问题");
                    }
                }).build();
        if (!isFinishing()) {
            materialDialog.show();
        }
    }

    /**
     * 人脸识别
     *
     * @param tag 验证标记
     */
    private void faceRecognition(int tag) {
        // Marks the check as pending and remembers its tag for re-taps, pauses a playing clip, and
        // starts the face screen with the school, class, section, course and online check ids.
        mHandler.removeMessages(MESSAGE_ONLINE_VIDEO);
        popMode = true;
        lastFaceRecTag = tag;
        if (vodPlayer.isPlaying()) {
            pauseVideo();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_school_id", UserInfoUtils.getTrainingInstitutionId());
        bundle.putInt("classId", UserClassInfoUtils.getUserSelectClassId());
        bundle.putInt("sectionId", currentSection.getSectionId());
        bundle.putInt("CourseId", courseId);
        bundle.putInt("bundle_key_video_type", 2);
        bundle.putInt("bundle_key_video_online_check_id", vodOnlineCheckId);
        Intent intent = new Intent(this, FaceRecognitionActivity.class);
        intent.putExtra("keyId", currentSection.getSectionId());
        intent.putExtra("bundle_key_bundle", bundle);
        intent.putExtra("tag", tag);
        KLog.e("准备进行人脸识别");

        //记录触发人脸识别时的进度
        int time = currentProgress;
        // The face check position falls back to the saved lastStudyTime when the clip has not
        // reported progress yet, for example a start check.
        if (time == 0) {
            time = currentSection.getLastStudyTime();
        }
        lastTimeAtFaceRecognition = time;

        runOnUiThread(() -> binding.videoReplayImage.setVisibility(View.VISIBLE));

        playerIsPlaying = true;
        if (catalogFragment != null) {
            catalogFragment.updatePlayStateByManual(true);
        }
        startActivityForResult(intent, FACE_RECOGNITION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result clears popMode and records the tag for the returned section id. A
        // failure, cancel, missing data or any other request code sets the saved face-check time
        // to 0.
        if (requestCode == FACE_RECOGNITION_REQUEST_CODE && data != null) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    try {
                        //正确
                        int sectionId = data.getIntExtra("keyId", -1);
                        int tag = data.getIntExtra("tag", lastFaceRecTag);
                        boolean success = data.getBooleanExtra("success", false);
                        KLog.e("人脸识别结果:" + sectionId + "  " + tag + "  " + success);
                        if (success) {
                            popMode = false;
                            // The face screen does not send the tag back: it is the one sent.
                            confirmResults[tag] = true;
                            List<Integer> tags = popMap.get(sectionId);

                            if (tags == null) {
                                tags = new ArrayList<>();
                            }

                            tags.add(tag);
                            popMap.put(sectionId, tags);
                        } else {
                            //走这里代表人脸识别失败
                            lastTimeAtFaceRecognition = 0;
                        }
                    } catch (Exception ex) {
                        KLog.e("处理失败：" + ex);
                        lastTimeAtFaceRecognition = 0;
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    lastTimeAtFaceRecognition = 0;
                    break;
            }
        } else {
            lastTimeAtFaceRecognition = 0;
        }
    }

    /**
     * Logs the section's name, id, start-check flag and saved positions before a stream starts.
     */
    private void printPlayInfo(String msg, CourseWareBean.CourseSection currentSection) {
        if (currentSection != null) {
            KLog.e("===============" + msg + "打印开始===============");
            KLog.e(msg + "小节名称是:" + currentSection.getSectionName());
            KLog.e(msg + "小节ID是:" + currentSection.getSectionId());
            KLog.e(msg + "小节是否需要进行首次人脸识别:" + currentSection.isPopFaceAtStart());
            KLog.e(msg + "小节最大学习位置:" + currentSection.getMaxStudyTime());
            KLog.e(msg + "小节最近学习位置:" + currentSection.getLastStudyTime());
            KLog.e("===============" + msg + "打印结束===============");
        }
    }

    /**
     * Logs the section id, school id and record time of a check submission.
     */
    private void printSubmitInfo(String msg, SubmitPopWindowRequest request) {
        if (request != null) {
            KLog.e("===============" + msg + "打印开始===============");
            KLog.e(msg + "小节ID是:" + request.getSectionId());
            KLog.e(msg + "机构id是:" + request.getSchoolId());
            KLog.e(msg + "记录时间:" + request.getRecordTime());
            KLog.e("===============" + msg + "打印结束===============");
        }
    }


    /**
     * 启动消息推送的WebSocket连接
     */
    private void startWebSocketService() {
        // The service gets the process id, phone and training id. The receiver is registered right
        // after, so its pop broadcasts reach this screen.
        Intent intent = new Intent();
        intent.putExtra("MainId", android.os.Process.myPid());
        intent.putExtra("key_phone", UserInfoUtils.getPhone());
        intent.putExtra("KEY_CURRENT_TRAINING_ID", UserInfoUtils.getCurrentTrainingId());
        intent.setClass(this, CourseWebSocketService.class);
        startService(intent);
        registerWebSocketBroadcastReceiver();
    }

    private void registerWebSocketBroadcastReceiver() {
        if (webSocketBroadcastReceiver == null) {
            webSocketBroadcastReceiver = new WebSocketBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            //弹窗广播
            intentFilter.addAction("WEB_SOCKET_BROADCAST_POP_WINDOW");
            // Not exported, so only broadcasts from this app reach it. The null check stops it
            // being registered twice.
            registerReceiver(webSocketBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    private class WebSocketBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if ("WEB_SOCKET_BROADCAST_POP_WINDOW".equals(intent.getAction())) {
                    // An id of -1, whether missing or sent as -1, ignores the broadcast. Type 1,
                    // which is also the default, shows the online dialog, and type 2 starts a face
                    // check with FACE_ONLINE_TAG.
                    vodOnlineCheckId = intent.getIntExtra("checkId", -1);
                    KLog.e("广播传送过来的checkId是:"+vodOnlineCheckId);
                    if (vodOnlineCheckId != -1) {
                        KLog.e("activity收到广播,准备弹框");
                        int popType = intent.getIntExtra("Type", 1);
                        if (popType == 1) {
                            popOnlineCheckWindow();
                        } else if (popType == 2) {
                            // A second face check is not started while the face screen is already
                            // on top, nor before a section is chosen.
                            if (currentSection != null && !isTopApp(ACTIVITY_NAME_FACE_RECOGNITION)) {
                                faceRecognition(FACE_ONLINE_TAG);
                            }
                        }
                    }
                }

            }
        }
    }

    //注销广播接收器
    private void unRegisterWebSocketBroadcastReceiver() {
        // Unregisters only when a receiver was registered.
        if (webSocketBroadcastReceiver != null) {
            unregisterReceiver(webSocketBroadcastReceiver);
        }
    }

    /**
     * Compares the class name of the first running task's top activity. With no task info the name
     * stays empty and the result is false.
     */
    private boolean isTopApp(String className) {
        String cls = "";
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            cls = topActivity.getClassName();
        }
        if (className.equals(cls)) {
            return true;
        }
        return false;
    }

    class MyFragmentPageAdapter extends FragmentPagerAdapter {

        public MyFragmentPageAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the shared fragment instances by position, so the pager and the activity's
            // fields refer to the same fragments.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
