/*
 * Plays a local video file in a full-screen TXVodPlayer view and wraps playback in study tracking:
 * heartbeats to the server and to a local store, time and clock limits that can end the session,
 * and confirmation pop-ups that must pass before progress may be submitted. Player events drive
 * the flow: the first-frame event schedules the start checks, progress events refresh the time bar
 * and trigger mid-video confirmations, and completion stops statistics and shows a replay button.
 * Pause, resume and stop each pair the player call with the matching limit-clock call and
 * statistics call, which keeps isPaused, isComplete and the view model's canSubmit flag in step.
 * One Handler carries the server heartbeat, the local heartbeat, bar auto-hide and delayed result
 * forwarding, and onDestroy clears all of them. Scrolls over the video change progress, volume or
 * brightness, chosen by direction and start position.
 */
package com.velmemex.home.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.StatisticsBean;
import com.velmemex.base.share.ShareActivity;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.DensityUtil;
import com.velmemex.base.utils.Internet;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.Utils.DateUtils;
import com.velmemex.course.confirm.BaseConfirmAction;
import com.velmemex.course.confirm.ConfirmManager;
import com.velmemex.course.limit.IVodLimitCallback;
import com.velmemex.course.limit.TimeClockLimit;
import com.velmemex.course.limit.TimeDurationLimit;
import com.velmemex.course.limit.VodLimitManager;
import com.velmemex.home.BR;
import com.velmemex.home.R;
import com.velmemex.home.databinding.ActivityLocalPlayBinding;
import com.velmemex.home.viewmodel.PlayLocalVideoViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The activity is its own gesture listener, touch listener, player event listener and view-model
 * action listener, so the view model calls straight back into share, changeSpeed, initConfirm,
 * noPermission and the statistics-failure hooks below.
 */
public class LocalPlayActivity
        extends BaseActivity<ActivityLocalPlayBinding, PlayLocalVideoViewModel>
        implements
        GestureDetector.OnGestureListener,
        View.OnTouchListener,
        ITXVodPlayListener,
        PlayLocalVideoViewModel.PlayActionListener {
    private static final String TAG = "LocalPlayActivity";

    /**
     * Thresholds in dp, converted with dip2px; a scroll event whose distance is smaller than this
     * does not change volume or progress.
     */
    private static final float STEP_VOLUME = 2;
    private static final float STEP_PROGRESS = 2;

    /**
     * Values for GESTURE_FLAG; 0 means no mode, which is also the value onTouch restores on finger
     * up.
     */
    private static final int GESTURE_MODIFY_VOLUME = 1;
    private static final int GESTURE_MODIFY_BRIGHT = 2;
    private static final int GESTURE_MODIFY_PROGRESS = 3;

    private static final int MESSAGE_BAR_VISIBLE = 3;
    private static final int MESSAGE_BAR_INVISIBLE = 4;
    private static final int MESSAGE_ONLINE = 1;
    /**
     * 60 * 1000 / 3 = 20000 ms, so the server heartbeat fires every 20 seconds while playing.
     */
    private static final long ONLINE_STATISTICS_TIME_INTERVAL = 60 * 1000 / 3;
    /**
     * Bars hide 5000 ms after the last call to autoHideBar.
     */
    private static final long AUTO_HIDE_BAR_TIME_INTERVAL = 5 * 1000;

    private static final int SPACE_TIME = 20 * 1000;

    private GestureDetector gestureDetector;
    private TXVodPlayer mVodPlayer;
    /**
     * -1 means the brightness has not been read yet; the first brightness scroll loads the system
     * value and every later scroll adjusts this field.
     */
    private float mBrightness = -1;
    /**
     * Set on each onDown and cleared at the end of onScroll, so the gesture mode is picked only by
     * the first scroll of a touch.
     */
    private boolean firstScroll = false;
    private int currentVolume;
    private int maxVolume;
    private AudioManager audiomanager;
    private int GESTURE_FLAG = 0;

    private String mPath;
    private boolean showCourseYear;
    private String title;
    private String shareUrl;
    private int sectionId;
    private int classId;
    private int courseId;

    /**
     * Time of the last time-bar refresh or seek-bar drop; progress events arriving within 500 ms
     * of it skip the UI refresh.
     */
    private long mTrackingTouchTS = 0;
    /**
     * Last reported playback position in seconds; it is the position sent in enter, exit and
     * heartbeat requests and in confirmation bundles.
     */
    private int mProgress;
    /**
     * Current rate, loaded from the saved user speed and changed only through changeSpeed.
     */
    private float playSpeed;

    // 确认试题相关
    private ConfirmManager confirmManager = new ConfirmManager();

    /**
     * Reads the intent extras first, so the fields are filled before initData copies them into the
     * view model.
     */
    @Override
    public void initParam() {
        super.initParam();

        initParams();
    }

    /**
     * The order matters: view model fields and tool objects must exist before the UI, listeners
     * and player are set up. Playback itself is not started here; it begins later through
     * initConfirm.
     */
    @Override
    public void initData() {
        super.initData();
        KLog.e("进入本地播放界面");
        initViewModelParams();
        initToolClass();
        initUI();
        initListener();
        initMessenger();
        initVideoPlayer();

        // Offline at entry the activity stays in the error state with the message shown, and
        // playPause then retries the submission instead of toggling play.
        if (!Internet.getInstance().isConnectingToInternet(this)) {
            isError = true;
            binding.tvMessage.setVisibility(View.VISIBLE);
        } else {
            LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(iLocalStatistics);
        }
    }

    /**
     * Pending local records are submitted first; only after that finishes does the permission
     * check start, so old offline records go up before a new session begins.
     */
    LocalStatisticsManager.ILocalStatistics iLocalStatistics = new LocalStatisticsManager.ILocalStatistics() {
        @Override
        public void onBeforeSubmit(List<StatisticsBean> submitData) {

        }

        @Override
        public void onSubmitFinish() {
            viewModel.checkPermission();
        }
    };

    private boolean isSeekFromView;
    private float playingTime;
    private int videoTotalTime;

    private int startTrackingTouchProgress = 0;

    /**
     * Formats seconds as hours, minutes and seconds when at least one hour is played, else as
     * minutes and seconds. For example 3725 gives 1, 2, 5 and 125 gives 2, 5.
     */
    private void setPlayTimeShow(int playTime) {

        String str;
        int hour = playTime / 3600;

        if (hour > 0) {
            str = String.format(getResources().getString(R.string.date_format_hms), hour, (playTime % 3600) / 60, playTime % 60);
        } else {
            str = String.format(getResources().getString(R.string.date_format_ms), playTime / 60, playTime % 60);
        }
        binding.playControlLeftPlayTime.setText(str);
    }

    /**
     * Same split as setPlayTimeShow, applied to the total duration for the right-hand label.
     */
    private void setDurationTimeShow(int duration) {

        String str;
        int hour = duration / 3600;

        if (hour > 0) {
            str = String.format(getResources().getString(R.string.date_format_hms), hour, (duration % 3600) / 60, duration % 60);
        } else {
            str = String.format(getResources().getString(R.string.date_format_ms), duration / 60, duration % 60);
        }
        binding.playControlRightAllTime.setText(str);
    }

    /**
     * The seek bar counts in seconds with its maximum set to the duration; the listener is set
     * again on every call.
     */
    private void setTimeShow(int duration, int playTime) {
        setPlayTimeShow(playTime);
        setDurationTimeShow(duration);
        binding.playControlSeekBar.setMax(duration);
        binding.playControlSeekBar.setProgress(playTime);
        binding.playControlSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * Dropping the thumb is the only point where a drag turns into a seek; onProgressChanged only
     * updates the label.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            startTrackingTouchProgress = seekBar.getProgress();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // While paused, a drag is undone by putting the thumb back where the touch began.
            if (isPaused) {
                seekBar.setProgress(startTrackingTouchProgress);
                return;
            }

            if (mVodPlayer != null) {
                // When the view model does not allow free dragging, a seek happens only forward
                // and only up to the section's max study time. For example, from 100 with a max of
                // 300, a drop at 250 seeks to 250, while a drop at 350 or at 80 seeks nothing and
                // the bar returns to the played position at the next progress refresh.
                boolean isNotFullScreen = !viewModel.isCanDragProgress();

                // 是否允许
                if (isNotFullScreen) {
                    KLog.e("最大学习记录是:" + viewModel.getCurrentSection().getMaxStudyTime());
                    KLog.e("seekbar的记录是:" + seekBar.getProgress());
                    // 满足非禁止拖动条件下
                    if (seekBar.getProgress() <= viewModel.getCurrentSection().getMaxStudyTime()) {
                        if ((startTrackingTouchProgress - seekBar.getProgress()) >= 0) {
                            // 禁止向左拖动
                            KLog.e("禁止向左拖动");
                        } else {
                            mVodPlayer.seek(seekBar.getProgress());
                        }
                    }
                } else {
                    KLog.e("发生了跳转");

                    mVodPlayer.seek(seekBar.getProgress());
                }
            }
            // Recording the drop time makes progress events skip the UI for 500 ms, so the bar
            // does not jump back before the seek takes effect.
            mTrackingTouchTS = System.currentTimeMillis();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Fires for both user drags and setProgress calls, so the left label follows the thumb
            // while dragging.
            setPlayTimeShow(progress);
        }
    };

    // 是否暂停
    private boolean isPaused = false;
    // 是否准备完毕
    private boolean isPrepared = false;
    // 播放是否完成
    private boolean isComplete = false;

    /**
     * Posted only through autoHideBar and removed by showPauseUI, so the bars stay up while
     * paused.
     */
    private Runnable uiRunnable = () -> setBarVisibility(false);

    /**
     * Remembers whether playback was already paused when the activity went to the background, so
     * that dealWithOnResume does not resume a video the user paused.
     */
    private boolean isPausedBeforeOnPause = false;

    // 心跳
    private Handler heartBeatHandler = new Handler();

    /**
     * Reposts itself every 20 seconds until stopOnlineStatistics removes it; it keeps ticking even
     * while submission is not allowed, so submissions resume once canSubmit turns true again.
     */
    private Runnable onlineRunnable = new Runnable() {
        @Override
        public void run() {

            if (viewModel.isCanSubmit()) {
                KLog.e("心跳:提交更新");
                // 更新学习记录到服务器
                viewModel.onlineVideoRequest(mProgress);
            } else {
                KLog.e("目前不能提交心跳更新");
            }

            heartBeatHandler.postDelayed(this, ONLINE_STATISTICS_TIME_INTERVAL);
        }
    };

    /**
     * Passed in every confirmation bundle built by getBundle.
     */
    private int vodOnlineCheckId = 0;
    /**
     * Offsets from ConfirmManager that set the mid-video confirmation points; null until the first
     * progress event, then computed once from that event's duration.
     */
    private int[] randomT = null;

    /**
     * The outcome of a confirmation decides whether heartbeats and enter and exit records may be
     * submitted.
     */
    private BaseConfirmAction.IConfirmAction callback = new BaseConfirmAction.IConfirmAction() {
        @Override
        public void onConfirmSuccess(int confirmType) {
            viewModel.setCanSubmit(true);
        }

        @Override
        public void onConfirmFailed(int confirmType) {
            viewModel.setCanSubmit(false);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_play;
    }

    @Override
    public int initVariableId() {
        return BR.playLocalVideoViewModel;
    }

    @Override
    public PlayLocalVideoViewModel initViewModel() {
        // The view model is handed this activity, which is how its action callbacks reach the
        // methods below.
        return new PlayLocalVideoViewModel(getApplication(), this);
    }

    /**
     * An empty share link does nothing. Otherwise the training institution id is appended when the
     * link has none, e.g. a link ending in "?a=1" becomes "?a=1&InstitutionId=" plus the id, and
     * the share screen opens with the app name and the title in its text.
     */
    @Override
    public void share() {
        if (!TextUtils.isEmpty(shareUrl)) {
            if (!shareUrl.contains("InstitutionId")) {
                shareUrl += "&InstitutionId=" + UserInfoUtils.getCurrentTrainingId();
            }
            Bundle bundle = new Bundle();
            bundle.putString("ShareLink", shareUrl);
            bundle.putString("ShareTitle", getString(R.string.application_name));
            bundle.putString("ShareContent", getString(R.string.application_name) + getString(R.string.book_title1) + title + getString(R.string.book_title2));
            startActivity(ShareActivity.class, bundle);
        }
    }

    @Override
    public void finishPlay() {
        finish();
    }

    /**
     * When dragging is allowed each call adds 0.25 and wraps, giving the cycle 1.0, 1.25, 1.5,
     * 2.0, then 2.25 minus 1.5 = 0.75, then 1.0. The step from 1.5 lands on 1.75 and is bumped to
     * 2, so 1.75 is skipped. When dragging is not allowed the speed is forced back to 1.
     */
    @Override
    public void changeSpeed() {

        if (viewModel.isCanDragProgress()) {
            // 判断下是否大于最大数
            playSpeed += 0.25f;
            if ( (playSpeed > 2) ) {
                playSpeed -= 1.5f;
            } else if (playSpeed == 1.75) {
                playSpeed = 2;
            }

            mVodPlayer.setRate(playSpeed);
            binding.playControlRightSpeed.setText(String.format("%sX", playSpeed));
            // Whole speeds are shown without decimals, e.g. 2.0 shows as "2" while 1.25 stays
            // "1.25".
            ToastUtils.showShort("当前正以" + (playSpeed == (int) playSpeed ? String.valueOf((int) playSpeed) : String.valueOf(playSpeed)) + "倍速度播放");
            // 保存
            UserInfoUtils.saveUserPlaySpeed(playSpeed);
        } else {

            if (playSpeed != 1) {
                playSpeed = 1;
                mVodPlayer.setRate(1);
                binding.playControlRightSpeed.setText(String.format("%sX", playSpeed));
                ToastUtils.showShort("当前正以" + (playSpeed == (int) playSpeed ? String.valueOf((int) playSpeed) : String.valueOf(playSpeed)) + "倍速度播放");
                // 保存
                UserInfoUtils.saveUserPlaySpeed(playSpeed);
            }
        }
    }

    /**
     * Called by the view model; the confirm manager needs the pop-up style before the first frame
     * reaches dealEventAtPlayStart.
     */
    @Override
    public void initConfirm() {
        confirmManager.init(this, viewModel.getPopWindowStyle(), callback);
        startPlay();
    }

    /**
     * Pauses only if playing, so pause's exit statistics are not sent twice.
     */
    @Override
    public void noPermission(String msg) {
        if (!isPaused) {
            pause();
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onMultiLoginOccur() {
        if (!isPaused) {
            pause();
        }
    }

    /**
     * Passing null means no permission check follows this sync, unlike the listener used at entry.
     */
    @Override
    public void trySynRecords() {
        LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(null);
    }

    /**
     * Heartbeats stop when the enter record fails; the local heartbeat stops too when the failure
     * was local.
     */
    @Override
    public void submitEnterStatisticsFailed(boolean isLocal) {
        stopOnlineStatistics();

        if (isLocal) {
            stopLocalOnlineStatistics();
        }
    }

    /**
     * Ends both heartbeats and writes the final local record when the exit request fails.
     */
    @Override
    public void submitExitStatisticsFailed() {
        stopOnlineStatistics();
        stopLocalStatistics(viewModel.getCurrentSection(), isComplete);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Reads position and duration in seconds. videoTotalTime keeps the reported duration, while
     * the bar uses max(progress, duration) so its maximum never falls below the position. Position
     * and confirmation offsets update on every event, but the time bar and pop-up checks run at
     * most once per 500 ms.
     */
    private void setPlayEventProgress(Bundle param) {

        int progress = param.getInt("EVT_PLAY_PROGRESS"); // progress player当前的播放进度

        int duration = param.getInt("EVT_PLAY_DURATION"); // duration player总的播放进度

        if (randomT == null) {
            randomT = confirmManager.getRandomT(duration);
        }

        videoTotalTime = duration;
        duration = Math.max(progress, duration);
        mProgress = progress;
        long curTS = System.currentTimeMillis();
        // 每500ms刷新一次UI
        if (Math.abs(curTS - mTrackingTouchTS) < 500) {
            return;
        }
        mTrackingTouchTS = curTS;

        setTimeShow(duration, progress);

        // 弹出
        int popWindowStyle = viewModel.getPopWindowStyle();
        // Pop-up styles 0, 4 and 7 get no mid-video confirmation.
        if (popWindowStyle != 0 && popWindowStyle != 4 && popWindowStyle != 7) {
            if (!isFinishing()) {
                // Videos of 600 seconds or less get one check based on half the duration, e.g. a
                // 480 s video passes 240 with isShowOnce true; longer videos pass the full
                // duration and can get two checks.
                if (duration <= 10 * 60) {
                    popWindowInProgress(progress, duration / 2, true);
                } else {
                    popWindowInProgress(progress, duration, false);
                }
            }

        }
    }

    /**
     * Shows the play icon while paused and the pause icon while playing.
     */
    private void setPlayImgShow(boolean isPause) {
        if (isPause) {
            binding.playControlLeftButton.setImageResource(R.drawable.video_click_play);
        } else {
            binding.playControlLeftButton.setImageResource(R.drawable.video_click_pause);
        }
    }

    /**
     * Returns the system brightness on its 0 to 255 scale, or 0 when the setting is missing; the
     * brightness gesture turns 0 into 0.5.
     */
    private float getSystemBrightness() {
        float value = 0;
        try {
            value = Settings.System.getFloat(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    protected void onResume() {
        super.onResume();
        dealWithOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dealWithOnPause();
    }

    /**
     * Removing every callback and message stops both heartbeats, the bar hide and any delayed
     * confirmation result from running after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        heartBeatHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Missing keys fall back to empty strings, false and 0; without any extras the fields keep
     * their defaults, so mPath stays null.
     */
    private void initParams() {
        Bundle intent = getIntent().getExtras();

        if (intent != null) {
            mPath = intent.getString("KEY_PLAY_LOCAL_VIDEO_PATH", "");
            showCourseYear = intent.getBoolean("KEY_PLAY_LOCAL_VIDEO_YEAR", false);
            title = intent.getString("KEY_PLAY_LOCAL_VIDEO_TITLE", "");
            shareUrl = intent.getString("KEY_PLAY_LOCAL_VIDEO_SHARE_URL", "");
            sectionId = intent.getInt("KEY_PLAY_LOCAL_VIDEO_SECTIONID", 0);
            classId = intent.getInt("KEY_PLAY_LOCAL_VIDEO_CLASSID", 0);
            courseId = intent.getInt("KEY_PLAY_LOCAL_VIDEO_COURSEID", 0);
        }
    }

    /**
     * 初始化Vm参数
     */
    private void initViewModelParams() {
        viewModel.isShowYear.set(showCourseYear);
        viewModel.mClassId = classId;
        viewModel.mCourseId = courseId;
        viewModel.mSectionId = sectionId;
    }

    /**
     * The maximum volume is read once; the current volume is read again on every volume scroll, so
     * outside changes are picked up.
     */
    private void initToolClass() {
        audiomanager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        maxVolume = audiomanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);
        gestureDetector = new GestureDetector(this, this);
    }

    /**
     * Keeps the screen on and full screen, stretches the video view to its parent, and caps the
     * logo at 20% of the screen width, e.g. 216 px on a 1080 px wide screen.
     */
    private void initUI() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.videoPlayView.setLongClickable(true);
        gestureDetector.setIsLongpressEnabled(true);
        binding.videoPlayView.setClickable(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout.LayoutParams laParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.videoPlayView.setLayoutParams(laParams);
        int maxWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.2);
        binding.activityDemandLocalLogo.setMaxWidth(maxWidth);
    }

    /**
     * Replay sets the last study time to 0, so trySeekAtPlayStart does not seek and the video
     * restarts from the beginning.
     */
    private void initListener() {
        binding.videoPlayView.setOnTouchListener(this);
        viewModel.setActionListener(this);
        binding.videoReplayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getCurrentSection().setLastStudyTime(0);
                startPlay();
            }
        });
    }

    /**
     * Account invalidation pauses playback and sets the flag that makes startPlay refuse to start
     * again.
     */
    private void initMessenger() {
        Messenger.getDefault().register(viewModel, "ACCOUNT_INVALIDATION_KEY", () -> {
            viewModel.accountInvalidation = true;
            pause();
        });
    }

    /**
     * The player is created only once, then bound to the view and this listener, and set to the
     * saved speed, which also shows on the speed label.
     */
    private void initVideoPlayer() {
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(this);
        }

        mVodPlayer.setPlayerView(binding.videoPlayView);

        mVodPlayer.setVodListener(this);

        playSpeed = UserInfoUtils.getUserPlaySpeed();
        mVodPlayer.setRate(playSpeed);

        binding.playControlRightSpeed.setText(String.format("%sX", playSpeed));
    }

    /**
     * While the replay button is waiting, requests to show the bars are ignored, but hiding still
     * works.
     */
    private void setBarVisibility(boolean isShow) {
        // 等待重播时不显示控制栏
        if (isWaitReplay && isShow) {
            return;
        }

        binding.playTitleLayout.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        binding.playControlLayout.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Removing the pending hide before posting a new one leaves a single timer, so each tap
     * restarts the full 5 seconds.
     */
    private void autoHideBar() {
        setBarVisibility(true);
        heartBeatHandler.removeCallbacks(uiRunnable);
        heartBeatHandler.postDelayed(uiRunnable, AUTO_HIDE_BAR_TIME_INTERVAL);
    }

    /**
     * Resets every state flag before starting; isPrepared stays false until the prepare event
     * arrives, which dealWithOnResume relies on.
     */
    private void startPlay() {

        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (viewModel.accountInvalidation) {
            KLog.e("账号失效");
            ToastUtils.showShort("账号失效");
            return;
        }
        isPaused = false;
        isComplete = false;
        isPrepared = false;
        isWaitReplay = false;
        isError = false;
        KLog.e("本地:准备播放的视频地址是:" + mPath);
        mVodPlayer.startPlay(mPath);

    }

    private void showPlayingUI() {
        setPlayImgShow(isPaused);
        autoHideBar();
        binding.videoReplayImage.setVisibility(View.GONE);
        binding.tvMessage.setVisibility(View.GONE);
    }

    /**
     * Cancels the pending hide so the bars stay visible for as long as playback is paused.
     */
    private void showPauseUI() {
        setPlayImgShow(isPaused);
        heartBeatHandler.removeCallbacks(uiRunnable);
        setBarVisibility(true);
        binding.videoReplayImage.setVisibility(View.GONE);
    }

    private boolean isWaitReplay = false;

    private boolean isError = false;

    /**
     * isWaitReplay blocks setBarVisibility(true) until startPlay or dealEventAtPlayStart clears
     * it.
     */
    private void showReplayUI() {
        isWaitReplay = true;
        setBarVisibility(false);
        binding.videoReplayImage.setVisibility(View.VISIBLE);
    }

    /**
     * Order: the player pauses, the limit clocks pause, the flag and UI change, then the exit
     * statistics are sent.
     */
    private void pause() {
        if (mVodPlayer == null) {
            KLog.e("播放器为空,无法暂停");
            return;
        }
        KLog.e("暂停播放");
        mVodPlayer.pause();
        pauseLimit();

        isPaused = true;
        showPauseUI();
        stopStatistics();
    }

    /**
     * Before resuming, a start-of-video confirmation (type 0) still needed, or a pending
     * confirmation, takes priority and leaves playback paused. tryStartConfirm with isRestart set
     * always returns true, so the code below runs only when no confirmation is needed.
     */
    private void resume() {

        // 检测是否需要再次确认
        if (viewModel.getCurrentSection() != null) {
            // 从头开始的
            if (confirmManager.isNeedFirstAtStart(viewModel.getCurrentSection().isPopFaceAtStart(), viewModel.getCurrentSection().isPopWindowAtStart())) {
                tryStartConfirm(0, 2, false);
                return;
            }
        }

        if (isNeedConfirm()) {
            boolean hasReStartConfirm = tryStartConfirm(-1, -1, true);
            if (hasReStartConfirm) {
                return;
            }
        }

        confirmManager.setNeedConfirm(false);
        if (mVodPlayer == null) {
            KLog.e("播放器为空,无法恢复播放");
            return;
        }
        KLog.e("恢复播放");

        mVodPlayer.resume();
        resumeLimit();
        isPaused = false;
        showPlayingUI();
        startStatistics();
    }

    /**
     * The exit statistics go out only when still playing, because pause has already sent them for
     * a paused video.
     */
    private void stop() {
        if (mVodPlayer == null) {
            KLog.e("播放器为空,不需要停止");
            return;
        }
        KLog.e("停止播放");
        mVodPlayer.stopPlay(true);
        stopLimit();
        if (!isPaused) {
            stopStatistics();
        }

    }

    /**
     * In the offline error state the button retries the local submission, whose finish runs the
     * permission check. Otherwise the flag is flipped first and the matching pause or resume path
     * follows.
     */
    @Override
    public void playPause() {

        if (isError) {
            LocalStatisticsManager.getInstance().checkAndSubmitLocalStatistics(iLocalStatistics);
            return;
        }
        if (mVodPlayer == null) {
            KLog.e("播放器为空,无法切换暂停/播放");
            return;
        }

        isPaused = !isPaused;
        if (isPaused) {
            pause();
        } else {
            resume();
        }
    }

    /**
     * Runs 500 ms after the first frame. If a limit dialog has already been shown, playback pauses
     * and nothing else starts; otherwise the limit clocks start, a start-of-video confirmation may
     * pause playback, and only then are submissions enabled and the enter statistics sent.
     */
    private void dealEventAtPlayStart() {
        if (viewModel.getCurrentSection() != null && isNeedLimitDialog()) {
            pause();
            return;
        }

        tryLimit();

        // 检测是否需要从一开始就弹确认
        if (viewModel.getCurrentSection() != null) {
            // 从头开始的
            if (confirmManager.isNeedFirstAtStart(viewModel.getCurrentSection().isPopFaceAtStart(), viewModel.getCurrentSection().isPopWindowAtStart())) {
                pause();

                tryStartConfirm(0, 2, false);
                return;
            }

        }

        // Must come before startStatistics, which returns early while submission is not allowed.
        viewModel.setCanSubmit(true);
        isWaitReplay = false;

        startStatistics();
    }

    /**
     * The position is set to the full duration so the exit record reports the end. stopStatistics
     * runs before submission is disabled because it returns early once canSubmit is false.
     * Stopping the limit saves the remaining duration.
     */
    private void dealEventAtPlayComplete() {
        isComplete = true;
        mProgress = videoTotalTime;

        stopStatistics();
        viewModel.setCanSubmit(false);
        // 停止计时
        stopLimit();
        showReplayUI();
        // 设置课程已经看完
        viewModel.getCurrentSection().setFinish(true);
    }

    /**
     * When finishing, playback stops; LocalStatisticsManager.onDestroy(true) is called only when
     * the video was already paused. When only going to the background, the pause state is
     * remembered and a playing video is paused.
     */
    private void dealWithOnPause() {

        if (isFinishing()) {
            KLog.e("界面正在退出");
            stop();
            if (isPaused) {
                LocalStatisticsManager.getInstance().onDestroy(true);
            }
            return;
        } else {
            isPausedBeforeOnPause = isPaused;

            if (!isPausedBeforeOnPause) {
                pause();
            }
        }
    }

    /**
     * Nothing resumes while a confirmation is pending or when the user had paused before leaving;
     * otherwise a prepared, paused video resumes.
     */
    private void dealWithOnResume() {
        // 弹出窗需要再次确认

        if (isNeedConfirm()) {
            return;
        }

        if (isPausedBeforeOnPause) {
            return;
        }

        if (isPrepared) {
            if (isPaused) {
                resume();
            }
        }
    }

    /**
     * Runs on the prepare event; a last study time of 0 means start from the beginning, so no seek
     * is made.
     */
    private void trySeekAtPlayStart() {
        if (viewModel.getCurrentSection() == null) {
            return;
        }

        if (viewModel.getCurrentSection().getLastStudyTime() == 0) {
            return;
        }

        if (mVodPlayer == null) {
            return;
        }

        mVodPlayer.seek(viewModel.getCurrentSection().getLastStudyTime());
    }

    /**
     * Clears the key id, sends the enter record with the current position, inserts a local record
     * and starts both heartbeats; nothing happens while submission is disallowed.
     */
    private void startStatistics() {
        if (!viewModel.isCanSubmit()) {
            KLog.e("目前不能提交心跳进入");
            return;
        }
        KLog.e("心跳:提交进入");

        viewModel.setmKeyId("");
        viewModel.enterVideoRequest(mProgress);
        startLocalStatisticsEnter();
        startOnlineStatistics();
    }

    /**
     * Stops both heartbeats, writes the local record, then sends the exit record with the
     * position, the completion flag and whether the activity is finishing.
     */
    private void stopStatistics() {
        if (!viewModel.isCanSubmit()) {
            KLog.e("目前不能提交心跳退出");
            return;
        }
        KLog.e("心跳:提交退出");

        stopOnlineStatistics();
        stopLocalStatistics(viewModel.getCurrentSection(), isComplete);
        viewModel.exitVideoRequest(mProgress, isComplete, isFinishing());
    }

    /**
     * The first server heartbeat comes 20 seconds after entry, not right away.
     */
    private void startOnlineStatistics() {
        KLog.e("心跳:启动在线统计");
        heartBeatHandler.removeCallbacks(onlineRunnable);
        heartBeatHandler.postDelayed(onlineRunnable, ONLINE_STATISTICS_TIME_INTERVAL);
    }

    private void stopOnlineStatistics() {
        KLog.e("心跳:停止在线统计");
        heartBeatHandler.removeCallbacks(onlineRunnable);
    }

    /**
     * Returns true when a confirmation was started or restarted, telling callers to keep playback
     * paused; false means that confirmation type has already passed.
     */
    private boolean tryStartConfirm(int confirmType, int videoType, boolean isRestart) {
        if (isRestart) {
            confirmManager.reConfirm();
            return true;
        }
        if (!confirmManager.isConfirmSuccess(confirmType)) {
            confirmManager.startConfirm(confirmType, getBundle(videoType));
            return true;
        }
        return false;
    }

    /**
     * Reads the section id from the current section, so it must not be called before the view
     * model has one.
     */
    private Bundle getBundle(int videoType) {
        Bundle data = new Bundle();
        data.putInt("bundle_key_school_id", UserInfoUtils.getTrainingInstitutionId());
        data.putInt("classId", classId);
        data.putInt("sectionId", viewModel.getCurrentSection().getSectionId());
        data.putInt("CourseId", courseId);
        data.putInt("bundle_key_video_type", videoType);
        data.putInt("bundle_key_video_record_time", mProgress);
        data.putInt("bundle_key_video_online_check_id", vodOnlineCheckId);
        return data;
    }

    private boolean isNeedConfirm() {
        return confirmManager != null && confirmManager.isNeedConfirm();
    }

    /**
     * A check fires only when a reported position equals the computed second exactly. With one
     * offset, e.g. a 480 s video passing 240 and an offset of 30, the check falls at 270. With two
     * offsets the base is halved, e.g. 1800 passed with offsets 60 and 45 gives 900 - 60 = 840 and
     * 900 + 45 = 945.
     */
    private void popWindowInProgress(int progress, int duration, boolean isShowOnce) {

        if (randomT == null) {
            return;
        }

        int check1 = -1;
        int check2 = -1;

        if (randomT.length == 1) {
            check1 = duration + randomT[0];

            KLog.e("随机验证1次,验证时间是:" + check1);
        } else if (randomT.length == 2) {
            int totalDuration = duration / 2;
            check1 = totalDuration - randomT[0];
            check2 = totalDuration + randomT[1];
            KLog.e("随机验证2次,验证时间是:" + check1 + " || " + check2);
        }

        // Short videos use confirmation type 1; long ones use types 2 and 3. Playback pauses only
        // when a confirmation actually started, and after the first long-video match the second
        // check is skipped for that event.
        if (isShowOnce) {
            // 小于10分钟的视频
            if (progress == check1) {
                KLog.e("随机验证,小于10分钟的视频检测到匹配");
                if (tryStartConfirm(1, 2, false)) {
                    pause();
                }
            }
        } else {
            if (progress == check1 && check1 != -1) {
                KLog.e("随机验证,大于10分钟的视频检测到第一次匹配");
                if (tryStartConfirm(2, 2, false)) {
                    pause();
                    return;
                }
            }
            if (progress == check2 && check2 != -1) {
                KLog.e("随机验证,大于10分钟的视频检测到第二次匹配");
                if (tryStartConfirm(3, 2, false)) {
                    pause();
                }
            }
        }
    }

    /**
     * The result is handed to the confirm manager after 300 ms on the shared handler, so
     * onDestroy's clearing also drops it if the activity goes away first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        heartBeatHandler.postDelayed(() -> confirmManager.onActivityResult(requestCode, resultCode, data), 300);
    }

    /**
     * Inserts a local record for the current section at the current position with finish false,
     * then starts the 5-second local heartbeat.
     */
    private void startLocalStatisticsEnter() {
        KLog.e("心跳:本地:进入");
        LocalStatisticsManager.getInstance().insertRecords(viewModel.getCurrentSection().getSectionId(), mProgress, false, viewModel.getCurrentSection().getCourseName(), viewModel.getCurrentSection().getSectionName(), 3, viewModel.getCurrentSection().getVideoId(), this);

        startLocalHeartBeatStatistics();
    }

    /**
     * Stops the local heartbeat, then writes the current position and the given finish flag into
     * the local record.
     */
    private void stopLocalStatistics(CourseWareBean.CourseSection courseSection, boolean isFinish) {
        KLog.e("心跳:本地:停止");
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        LocalStatisticsManager.getInstance().updateRecords(mProgress, isFinish);
    }

    private void stopLocalOnlineStatistics() {
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
    }

    /**
     * The first local update comes 5 seconds after entry.
     */
    private void startLocalHeartBeatStatistics() {
        KLog.e("心跳:本地:启动");
        heartBeatHandler.removeCallbacks(onlineLocalRunnable);
        // 5秒提交
        heartBeatHandler.postDelayed(onlineLocalRunnable, 5 * 1000);
    }

    /**
     * Reposts itself every 5 seconds until removed; without a current section it skips the update
     * but keeps ticking.
     */
    private Runnable onlineLocalRunnable = new Runnable() {
        @Override
        public void run() {

            if (viewModel.getCurrentSection() != null) {
                KLog.e("心跳:本地:更新");
                // 更新本地学习记录
                LocalStatisticsManager.getInstance().updateRecords(mProgress, isComplete);
            }

            heartBeatHandler.postDelayed(this, 5 * 1000);
        }
    };

    /**
     * A limit duration of -1 with an empty start time means no limits. A duration of 0 means time
     * is used up, and a time outside the clock window ends the session; both go through the dialog
     * callback. Otherwise a duration limit (id 1) is added once, left out for finished sections
     * when the user setting allows it, and a clock limit (id 2) is added or reset with the time
     * left in the window. Any limit present then starts counting.
     */
    private void tryLimit() {
        if (viewModel.getCurrentSection() == null) {
            return;
        }

        // 检查非限免时间学习情况
        if (viewModel.getCurrentSection().getLimitDuration() == -1 && viewModel.getCurrentSection().getLimitStartTimeStr().isEmpty()) {
            return;
        }

        // 检查时长情况
        if (viewModel.getCurrentSection().getLimitDuration() == 0) {
            iVodLimitCallback.canNotContinue(1);
            return;
        }


        // 检查是否已经到了非限免时间
        if (!viewModel.getCurrentSection().getLimitStartTimeStr().isEmpty()) {

            if (!VodLimitManager.isNowInLimitDuration(viewModel.getCurrentSection().getLimitStartDateStr(), viewModel.getCurrentSection().getLimitEndDateStr(), viewModel.getCurrentSection().getLimitStartTimeStr(), viewModel.getCurrentSection().getLimitEndTimeStr())) {
                iVodLimitCallback.canNotContinue(2);
                return;
            }
        }


        boolean isAllowOff = UserInfoUtils.isRemoveRepeatByIsFinished();

        // 剔除重新学习时间并且未完成的
        if (isAllowOff && !viewModel.getCurrentSection().isFinish() && viewModel.getCurrentSection().getLimitDuration() > 0) {
            if (!vodLimitManager.hasLimit(1)) {
                TimeDurationLimit timeDurationLimit = new TimeDurationLimit(iVodLimitCallback, viewModel.getCurrentSection().getLimitDuration(), 1);
                vodLimitManager.addLimit(timeDurationLimit);
            }
        } else if (!isAllowOff && viewModel.getCurrentSection().getLimitDuration() > 0) {
            if (!vodLimitManager.hasLimit(1)) {
                TimeDurationLimit timeDurationLimit = new TimeDurationLimit(iVodLimitCallback, viewModel.getCurrentSection().getLimitDuration(), 1);
                vodLimitManager.addLimit(timeDurationLimit);
            }
        }


        // 非免费时间
        if (!viewModel.getCurrentSection().getLimitStartTimeStr().isEmpty()) {
            if (!vodLimitManager.hasLimit(2)) {
                TimeClockLimit timeClockLimit = new TimeClockLimit(iVodLimitCallback, VodLimitManager.getLeftTime(viewModel.getCurrentSection().getLimitStartTimeStr(), viewModel.getCurrentSection().getLimitEndTimeStr()), 2);
                vodLimitManager.addLimit(timeClockLimit);

            } else {
                // 需要重设
                vodLimitManager.getLimit(2).setClock(iVodLimitCallback, VodLimitManager.getLeftTime(viewModel.getCurrentSection().getLimitStartTimeStr(), viewModel.getCurrentSection().getLimitEndTimeStr()), 2);
            }
        }


        if (vodLimitManager.hasLimit()) {
            vodLimitManager.startClock();
        }

    }

    /**
     * Writes the remaining duration back to the section so the next tryLimit starts from it, then
     * destroys every limit, so a new start builds fresh ones.
     */
    private void stopLimit() {
        if (viewModel.getCurrentSection() == null) {
            return;
        }
        viewModel.getCurrentSection().setLimitDuration(vodLimitManager.getTimeDurationLeftTime());
        clearLimit();
    }

    private void pauseLimit() {
        if (viewModel.getCurrentSection() == null) {
            return;
        }
        vodLimitManager.pauseClock();
    }

    private void resumeLimit() {
        if (viewModel.getCurrentSection() == null) {
            return;
        }
        vodLimitManager.resumeClock();
    }

    private void clearLimit() {
        if (vodLimitManager.hasLimit()) {
            vodLimitManager.destroy();
        }
    }

    private VodLimitManager vodLimitManager = new VodLimitManager();

    /**
     * Type 1 means the study duration is used up and type 2 means the time is outside the allowed
     * window; both dialogs finish the activity when their button is pressed.
     */
    private IVodLimitCallback iVodLimitCallback = new IVodLimitCallback() {

        @Override
        public void canNotContinue(int limitType) {
            if (limitType == 1) {

                showLimitDialog(1, "");
            } else if (limitType == 2) {
                if (viewModel.getCurrentSection() == null) {
                    return;
                }

                showTimeLimitDialog(viewModel.getCurrentSection().getLimitStartDateStr(), viewModel.getCurrentSection().getLimitEndDateStr(), viewModel.getCurrentSection().getLimitStartTimeStr(), viewModel.getCurrentSection().getLimitEndTimeStr());
            }
        }
    };

    /**
     * Different start and end dates are shown with the year; equal non-empty dates are shown as
     * month and day only; equal empty dates use the every-day text with just the start and end
     * times.
     */
    private void showTimeLimitDialog(String startDate, String endDate, String startTime, String endTime) {

        String timeLimitFormat;

        if (!startDate.equals(endDate)) {
            startDate = DateUtils.transDatePattern(startDate, "yyyy-MM-dd", "yyyy年MM月dd日");
            endDate = DateUtils.transDatePattern(endDate, "yyyy-MM-dd", "yyyy年MM月dd日");

            timeLimitFormat = String.format(getString(com.velmemex.course.R.string.time_limit_toast_tips), startDate, endDate, startTime, endTime);
        } else {
            if (startDate == null || startDate.isEmpty()) {
                timeLimitFormat = String.format(getString(com.velmemex.course.R.string.time_limit_toast_tips_everyday), startTime, endTime);
            } else {
            startDate = DateUtils.transDatePattern(startDate, "yyyy-MM-dd", "MM月dd日");
            endDate = DateUtils.transDatePattern(endDate, "yyyy-MM-dd", "MM月dd日");
            timeLimitFormat = String.format(getString(com.velmemex.course.R.string.time_limit_toast_tips), startDate, endDate, startTime, endTime);
            }
        }

        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(this)
                .title(com.velmemex.course.R.string.limit_dialog_title)
                .content(timeLimitFormat)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(getResources().getColor(com.velmemex.course.R.color.main_theme_color))
                .neutralText(com.velmemex.course.R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            dialog.dismiss();

                            finish();
                            break;
                    }
                }).build();
        // The dialog is built first but shown only if the activity is not already finishing.
        if (isFinishing()) {
            return;
        }
        mMaterialDialog.show();
    }

    /**
     * Stops playback, which also saves the remaining limit, before showing a dialog that can only
     * close by finishing the activity. Any type other than 1 expects timeInfo shaped as two parts
     * joined by "##".
     */
    private void showLimitDialog(int type, String timeInfo) {
        stop();
        String title;
        if (type == 1) {
            title = getResources().getString(com.velmemex.course.R.string.limit_time_duration_dialog_title);
        } else {
            String[] split = timeInfo.split("##");
            title = String.format(getResources().getString(com.velmemex.course.R.string.limit_time_clock_dialog_title), split[0], split[1]);
        }
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(this)
                .title(com.velmemex.course.R.string.limit_dialog_title)
                .content(title)
                .titleGravity(GravityEnum.CENTER)
                .neutralColor(getResources().getColor(com.velmemex.course.R.color.main_theme_color))
                .neutralText(com.velmemex.course.R.string.global_sure)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .buttonsGravity(GravityEnum.CENTER)
                .onAny((dialog, which) -> {
                    switch (which) {
                        case POSITIVE:
                        case NEGATIVE:
                        case NEUTRAL:
                            dialog.dismiss();
                            finish();
                            break;
                    }
                }).build();

        if (isFinishing()) {
            return;
        }
        mMaterialDialog.show();
    }

    /**
     * Runs the same two blocking checks as the start of tryLimit; a true result means the dialog
     * has already been shown.
     */
    private boolean isNeedLimitDialog() {
        if (viewModel.getCurrentSection() == null) {
            return false;
        }
        // 检查时长情况
        if (viewModel.getCurrentSection().getLimitDuration() == 0) {
            iVodLimitCallback.canNotContinue(1);
            return true;
        }

        // 检查是否已经到了非限免时间
        if (!viewModel.getCurrentSection().getLimitStartTimeStr().isEmpty()) {

            if (!VodLimitManager.isNowInLimitDuration(viewModel.getCurrentSection().getLimitStartDateStr(), viewModel.getCurrentSection().getLimitEndDateStr(), viewModel.getCurrentSection().getLimitStartTimeStr(), viewModel.getCurrentSection().getLimitEndTimeStr())) {
                iVodLimitCallback.canNotContinue(2);
                return true;
            }
        }
        return false;
    }

    @Override
    public void showBar() {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent arg0) {
    }

    /**
     * Each touch starts a new gesture: the mode is chosen again and a scroll seek starts from the
     * current position.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        firstScroll = true;
        playingTime = mProgress;
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * A tap shows the bars and restarts their 5-second hide timer.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        autoHideBar();
        return false;
    }

    /**
     * The first scroll of a touch picks the mode: mostly horizontal means progress, mostly
     * vertical starting in the right 40% means volume and in the left 40% means brightness. On a
     * 1000 px wide view that is x > 600 for volume and x < 400 for brightness; a vertical start in
     * the middle sets no mode.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        if (isPaused) {
            return true;
        }
        float mOldX = e1.getX();
        if (firstScroll) {
            if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
            } else {
                // 右侧屏幕滑动调节音量
                if (mOldX > binding.videoPlayView.getWidth() * 3.0 / 5) {
                    binding.gestureVolumeLayout.setVisibility(View.VISIBLE);
                    binding.gestureBrightLayout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
                } else if (mOldX < binding.videoPlayView.getWidth() * 2.0 / 5) {
                    // 左侧屏幕滑动调整亮度
                    binding.gestureBrightLayout.setVisibility(View.VISIBLE);
                    binding.gestureVolumeLayout.setVisibility(View.GONE);
                    GESTURE_FLAG = GESTURE_MODIFY_BRIGHT;
                }
            }
        }
        // 如果每次触摸屏幕后第一次scroll是调节进度，那之后的scroll事件都处理进度调节，直到离开屏幕执行下一次操作
        if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {

            // The total is 0 until the first progress event, so seeking is ignored before then.
            if (videoTotalTime == 0) {
                return false;
            }

            if (binding.playTitleLayout.getVisibility() == View.INVISIBLE) {
                autoHideBar();
            }

            // Marks that onTouch must seek to playingTime when the finger lifts.
            isSeekFromView = true;

            // 每次滑动事件改变总时长的1/50
            // distanceX 横向移动触发
            float step = videoTotalTime / 50f;
            // GestureDetector gives distanceX as previous minus current x, so a positive value
            // means the finger moved left, which rewinds. Each step is 1/50 of the duration, e.g.
            // 12 s on a 600 s video. Rewinding is refused outright when dragging is not allowed.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
                if (distanceX >= DensityUtil.dip2px(this, STEP_PROGRESS)) {// 快退

                    if (!viewModel.isCanDragProgress()) {
                        isSeekFromView = false;
                        return false;
                    }

                    if (playingTime > step) {
                        playingTime -= step;
                    } else {
                        playingTime = 0;
                    }
                } else if (distanceX <= -DensityUtil.dip2px(this, STEP_PROGRESS)) {// 快进
                    // Fast-forward stops once a full step would pass the end, rather than clamping
                    // to the end.
                    if (playingTime < videoTotalTime - step)// 避免超过总时长
                    {
                        playingTime += step;
                    }

                }

                // 非特权
                if (!viewModel.isCanDragProgress() && playingTime >= viewModel.getCurrentSection().getMaxStudyTime()) {
                    playingTime = viewModel.getCurrentSection().getMaxStudyTime();
                }


                if (playingTime < 0) {
                    playingTime = 0;
                }

            }
            // Only the bar and label move here; the player seeks once, on finger up.
            setTimeShow(videoTotalTime, (int) playingTime);
        } else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) {// 如果每次触摸屏幕后第一次scroll是调节音量，那之后的scroll事件都处理音量调节，直到离开屏幕执行下一次操作
            currentVolume = audiomanager.getStreamVolume(AudioManager.STREAM_MUSIC);// 获取当前值
            // 上滑下滑的实现 上滑 move> up ; 下滑down< up
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                // A positive distanceY means the finger moved up, which raises the volume by one
                // level per event past the threshold.
                if (distanceY >= DensityUtil.dip2px(this, STEP_VOLUME)) {// 上滑音量+=1
                    if (currentVolume < maxVolume) {// 避免超过最大音量
                        currentVolume++;
                    }
                    binding.gestureIvPlayerVolume.setImageResource(R.drawable.player_volume);
                } else if (distanceY <= -DensityUtil.dip2px(this, STEP_VOLUME)) {// 下滑音量-=1
                    if (currentVolume > 0) {
                        currentVolume--;
                        if (currentVolume == 0){
                            binding.gestureIvPlayerVolume.setImageResource(R.drawable.souhu_player_silence);
                        }
                    }
                }
                // Integer percentage of the maximum, e.g. level 7 of 15 shows 46%.
                int percentage = (currentVolume * 100) / maxVolume;
                binding.getureTvVolumePercentage.setText(percentage + "%");
                audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);

            }

        } else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHT) {

            binding.gestureIvPlayerBright.setImageResource(R.drawable.player_bright);
            // 如果每次触摸屏幕后第一次scroll是调节亮度，那之后的scroll事件都处理亮度调节，直到离开屏幕执行下一次操作
            if (mBrightness < 0) {
                // 获得当前屏幕的亮度数据
                mBrightness = getSystemBrightness() / 255;
                if (mBrightness <= 0.00f) {
                    mBrightness = 0.50f;
                }
                if (mBrightness < 0.01f) {
                    mBrightness = 0.01f;
                }
            }
            WindowManager.LayoutParams lpa = getWindow().getAttributes();
            // 根据上下滑动的距离计算改变幅度
            mBrightness += (distanceY / binding.videoPlayView.getHeight());
            // 异常情况的纠正
            if (mBrightness > 1.0f) {
                mBrightness = 1.0f;
            } else if (mBrightness < 0.01f) {
                mBrightness = 0.01f;
            }
            // 设置大小
            lpa.screenBrightness = mBrightness;
            getWindow().setAttributes(lpa);
            binding.getureTvBrightPercentage.setText((int) (mBrightness * 100) + "%");
        }
        // 非首次滑动控制为false
        firstScroll = false;
        return false;
    }

    /**
     * On finger up the accumulated scroll seek is applied once and the mode and overlays reset;
     * every event still goes to the gesture detector afterwards.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GESTURE_FLAG = 0;// 手指离开屏幕后，重置调节音量或进度的标志
            binding.gestureBrightLayout.setVisibility(View.GONE);
            binding.gestureVolumeLayout.setVisibility(View.GONE);

            if (isSeekFromView) {
                mVodPlayer.seek(playingTime);
            }

            isSeekFromView = false;
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onNetStatus(TXVodPlayer p0, Bundle p1) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {

        // Events arriving while the activity is closing are ignored, so no statistics or dialogs
        // start then.
        if (isDestroyed() || isFinishing()) {
            return;
        }

        switch (event) {
            case 2013:// 播放器事件准备播放
                KLog.e("播放事件准备播放");
                isPrepared = true;
                trySeekAtPlayStart();
                break;
            case 2004:// 播放器事件播放开始
                KLog.e("播放事件播放开始");
                showPlayingUI();
                break;
            case 2005:// 播放器事件播放进度
                // While paused, progress events are dropped, so the position, the time bar and the
                // confirmation checks stay frozen.
                if (isPaused) {
                    break;
                }
                setPlayEventProgress(bundle);
                break;
            case -2301:// 网络断开
                break;
            case 2007:// 播放器事件加载开始
                KLog.e("播放事件加载开始");
                break;
            case 2003:// 收到第一帧
                KLog.e("收到第一帧的数据");
                // The start checks wait 500 ms after the first frame and run on the shared
                // handler, so onDestroy's clearing also cancels them.
                heartBeatHandler.postDelayed(this::dealEventAtPlayStart, 500);
                break;
            case 2006:// 播放器事件播放完成

                KLog.e("播放事件播放完成");
                dealEventAtPlayComplete();

                break;
            case 2014:// 播放器事件加载结束
                KLog.e("播放事件加载结束");
                break;
            default:
                break;
        }

    }
}
