/*
 * Drives playback of a course video stored on the device. Before playback it chains the
 * permission, class-config and section-info requests, and during playback it sends enter, online
 * and exit heartbeats for viewing statistics. The view sets the three ids and a
 * PlayActionListener, which receives the bound button commands and the results of the network
 * calls. mKeyId links the heartbeats: a successful enter or online reply replaces it and passes it
 * to LocalStatisticsManager, and a successful exit clears it. A multi-login result code shows a
 * re-login dialog and stops submission until the user chooses to continue.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.base.bean.HeartBeatBean;
import com.velmemex.base.request.HeartBeatRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.statistics.LocalStatisticsManager;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.SharedLocalUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.bean.ClassConfigResponse;
import com.velmemex.course.bean.CourseAuthResp;
import com.velmemex.course.request.ClassConfigRequest;
import com.velmemex.course.request.CourseAuthReq;
import com.velmemex.course.request.GetSingleSectionInfoRequest;
import com.velmemex.course.service.CourseService;

import io.reactivex.functions.Consumer;

import java.math.BigInteger;
import java.util.Calendar;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class PlayLocalVideoViewModel extends BaseViewModel {

    /**
     * The view must set mCourseId, mClassId and mSectionId before checkPermission or any
     * heartbeat, because every request reads them.
     */
    public int mCourseId;

    public int mClassId;

    public int mSectionId;

    public ObservableField<String> courseYear = new ObservableField<>();

    /**
     * 水印
     */
    public ObservableField<String> waterUrl = new ObservableField<>(SharedLocalUtils.getWaterMarking());

    public ObservableBoolean isShowShare = new ObservableBoolean(false);

    /**
     * Set from the loaded section's isShowCourseYear in getSingleSectionInfo.
     */
    public ObservableBoolean isShowYear = new ObservableBoolean(false);

    //统计记录id
    private String mKeyId = "";

    private static final int ACCOUNT_AUTH_NORMAL = 1;

    private static final int ACCOUNT_AUTH_NONE = 2;

    private static final int ACCOUNT_AUTH_OUT_OF_DATE = 3;

    /**
     * Reset to false when an enter reply arrives and when an exit succeeds.
     */
    public boolean accountInvalidation = false;

    /**
     * Cleared at the start of each enter request and set when that request errors. After a
     * successful exit it is passed to deleteRecord.
     */
    private boolean isBeatEnterFail = false;

    private Context mContext;

    /**
     * Starts as an empty section, so getSectionId can be read before getSingleSectionInfo replaces
     * it with the server's section.
     */
    private CourseWareBean.CourseSection currentSection = new CourseWareBean.CourseSection();

    /**
     * Receives the button commands below and the outcome of the network calls; the commands do
     * nothing while it is null.
     */
    private PlayActionListener mPlayActionListener;
    //控制播放
    public BindingCommand PlayPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mPlayActionListener != null) {
                mPlayActionListener.playPause();
            }
        }
    });

    public BindingCommand ShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mPlayActionListener != null) {
                mPlayActionListener.share();
            }
        }
    });

    public BindingCommand FinishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (mPlayActionListener != null) {
                mPlayActionListener.finishPlay();
            }
        }
    });

    public BindingCommand ShowBarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (mPlayActionListener != null) {
                mPlayActionListener.showBar();
            }
        }
    });

    public BindingCommand SpeedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            if (mPlayActionListener != null) {
                mPlayActionListener.changeSpeed();
            }
        }
    });

    public PlayLocalVideoViewModel(@NonNull Application application, Context context) {
        super(application);
        Calendar calendar = Calendar.getInstance();
        // Built once, from the device calendar's current year followed by the course suffix, when
        // the view model is created.
        courseYear.set(String.format("%s%s",
                calendar.get(Calendar.YEAR), "年课程"));

        mContext = context;
    }

    /**
     * Lets the view resume with a key id it kept earlier; the next heartbeat sends that id.
     */
    public void setmKeyId(String id) {
        this.mKeyId = id;
    }

    public CourseWareBean.CourseSection getCurrentSection() {
        return currentSection;
    }

    public void setActionListener(PlayActionListener actionListener) {
        mPlayActionListener = actionListener;
    }

    /**
     * 进入播放时提交统计信息
     */
    public void enterVideoRequest(int enterCount) {

        // Cleared before sending, so the flag describes only this enter request.
        isBeatEnterFail = false;

        // The enter and online heartbeats send the same fixed trailing values and differ only in
        // their count and the current mKeyId.
        HeartBeatRequest request = new HeartBeatRequest(UserInfoUtils.getToken(),
                mClassId, mCourseId, mSectionId, mKeyId,
                enterCount, 2, 3, 0);

        // Bound to the lifecycle, so a reply that arrives after the view is gone is dropped. The
        // exit request is not bound this way.
        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .HeartBeat(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> dealWithEnter(response), throwable -> {
                    if (mPlayActionListener != null) {
                        mPlayActionListener.submitEnterStatisticsFailed(false);
                    }
                    isBeatEnterFail = true;
                });
    }

    /**
     * On success it stores the new key id and links it to the current section's id in the local
     * statistics. On failure, a multi-login code is handled only by dealWithMultiLogin, and any
     * other code tells the listener the enter submission failed.
     */
    private void dealWithEnter(BaseResponse<HeartBeatBean> info) {
        accountInvalidation = false;
        if (info.isMsg()) {
            mKeyId = info.getInfo().getKeyId();
            LocalStatisticsManager.getInstance().updateKeyId(mKeyId, currentSection.getSectionId());
        } else {
            KLog.e("提交进入播放统计接口失败" + ",info.isMsg=" + info.isMsg());
            if (dealWithMultiLogin(info.getResultCode())) {
                return;
            }
            if (mPlayActionListener != null)
                mPlayActionListener.submitEnterStatisticsFailed(false);
        }
    }

    /**
     * 提交在线播放统计
     */
    public void onlineVideoRequest(int onlineCount) {
        // Errors are dropped without a callback. A reply either updates the key id or goes through
        // the multi-login check, and the listener hears of no other failure.
        HeartBeatRequest request = new HeartBeatRequest(UserInfoUtils.getToken(),
                mClassId,
                mCourseId,
                mSectionId,
                mKeyId,
                onlineCount,
                2,
                3,
                0);

        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .HeartBeat(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(response -> dealWithOnline(response), throwable -> {
                });
    }

    private void dealWithOnline(BaseResponse<HeartBeatBean> info) {
        if (info.isMsg()) {
            mKeyId = info.getInfo().getKeyId();
            LocalStatisticsManager.getInstance().updateKeyId(mKeyId, currentSection.getSectionId());
        } else {
            dealWithMultiLogin(info.getResultCode());
        }
    }

    /**
     * The last request argument is 2 when isFinished is true and 1 otherwise, compared with 0 for
     * the enter and online heartbeats.
     */
    public void exitVideoRequest(int exitCount, boolean isFinished, final boolean isFinishing) {
        HeartBeatRequest request;
        if (isFinished) {
            request = new HeartBeatRequest(UserInfoUtils.getToken(), mClassId, mCourseId, mSectionId, mKeyId,
                    exitCount, 2, 3, 2);
        } else {
            request = new HeartBeatRequest(UserInfoUtils.getToken(), mClassId, mCourseId, mSectionId, mKeyId,
                    exitCount, 2, 3, 1);
        }

        // Not bound to the lifecycle, so the exit reply is still handled while the screen is
        // closing.
        RetrofitClient.getInstance()
                .create(MineBaseService.class)
                .HeartBeat(request)
                .compose(RxUtils.<BaseResponse<HeartBeatBean>>schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<HeartBeatBean>>() {
                    @Override
                    public void accept(BaseResponse<HeartBeatBean> info) throws Exception {
                        dealWithExitVideoRequestResult(info, isFinishing);
                    }
                }, throwable -> {
                    KLog.e("失败了");

                    if (mPlayActionListener != null) {
                        mPlayActionListener.submitExitStatisticsFailed();
                    }
                });
    }


    private void dealWithExitVideoRequestResult(BaseResponse<HeartBeatBean> info, boolean isFinishing) {

        // A failed reply only goes through the multi-login check: mKeyId and the local record stay
        // as they are.
        if (!info.isMsg()) {
            dealWithMultiLogin(info.getResultCode());
        } else {
            accountInvalidation = false;
            // Cleared so that the next enter heartbeat starts a new record. The local record is
            // then deleted with id -1 and the enter-failure flag, and the listener is asked to
            // sync its saved records.
            mKeyId = "";
            LocalStatisticsManager.getInstance().deleteRecord(new BigInteger("-1"), isBeatEnterFail);
            if (mPlayActionListener != null) {
                mPlayActionListener.trySynRecords();
            }
        }
    }


    /**
     * dealWithMultiLogin sets it to false, and the continue button in the re-login dialog sets it
     * back to true.
     */
    private boolean isCanSubmit = false;

    public void setCanSubmit(boolean isCanSubmit) {
        this.isCanSubmit = isCanSubmit;
    }

    /**
     * 播放权限类型
     * 1：正常
     * 2：无权限
     * 3：已过期
     */
    private int permissionType = 1;

    /**
     * 授权弹窗样式
     */
    private int popWindowStyle = 0;

    public int getPermissionType() {
        return permissionType;
    }

    public int getPopWindowStyle() {
        return popWindowStyle;
    }


    /**
     * true时，可拖动播放进度
     */
    private boolean isCanDragProgress = true;

    /**
     * @return true 可拖动
     */
    public boolean isCanDragProgress() {
        return isCanDragProgress;
    }


    public boolean isCanSubmit() {
        return isCanSubmit;
    }


    /**
     * Starts the pre-play chain: permission, then getClassConfig, then getSingleSectionInfo, which
     * closes the loading dialog. A network error here still moves on to getClassConfig and keeps
     * the default permissionType of 1. Only a failed reply stops the chain: it closes the dialog
     * and calls noPermission, unless the failure was a multi-login.
     */
    public void checkPermission() {
        showLoadingDialog();

        CourseAuthReq authReq = new CourseAuthReq();
        authReq.setClassId(mClassId);
        authReq.setCourseId(mCourseId);
        authReq.setToken(UserInfoUtils.getToken());

        KLog.e("本地:checkPermission:" + authReq.toString());

        RetrofitClient.getInstance().create(CourseService.class)
                .GetCoursePermission(authReq)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CourseAuthResp>>() {
                    @Override
                    public void accept(BaseResponse<CourseAuthResp> info) throws Exception {
                        if (info.isMsg()) {
                            // Stores the server's account status, using the values listed in the
                            // permissionType comment.
                            permissionType = info.getInfo().getAccountStatus();
                            getClassConfig();

                        } else {
                            dismissLoadingDialog();
                            if (dealWithMultiLogin(info.getResultCode())) {
                                return;
                            }

                            if (mPlayActionListener != null) {
                                mPlayActionListener.noPermission(info.getMessage());
                            }
                        }
                    }
                }, throwable -> getClassConfig());
    }

    /**
     * A failed reply or a network error keeps the defaults, popWindowStyle 0 and dragging allowed,
     * and moves on to getSingleSectionInfo. Only a multi-login reply ends the chain here.
     */
    private void getClassConfig() {
        ClassConfigRequest request = new ClassConfigRequest();

        request.setClassId(mClassId);

        KLog.e("本地:getClassConfig:" + request.toString());

        RetrofitClient.getInstance()
                .create(CourseService.class)
                .GetClassConfig(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ClassConfigResponse>>() {
                    @Override
                    public void accept(BaseResponse<ClassConfigResponse> info) throws Exception {
                        if (info.isMsg()) {

                            popWindowStyle = info.getInfo().getPopWindowStyle();

                            isCanDragProgress = info.getInfo().isDrag();
                        } else {
                            if (dealWithMultiLogin(info.getResultCode())) {
                                return;
                            }
                        }
                        getSingleSectionInfo();
                    }
                }, throwable -> getSingleSectionInfo());
    }


    /**
     * Closes the loading dialog whatever the outcome. On success it replaces currentSection,
     * updates isShowYear and signals initConfirm. A failed reply only goes through the multi-login
     * check.
     */
    private void getSingleSectionInfo() {
        GetSingleSectionInfoRequest request = new GetSingleSectionInfoRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setClassId(mClassId);
        request.setCourseId(mCourseId);
        request.setSectionId(mSectionId);

        KLog.e("本地:GetSingleSectionInfo:" + request.toString());

        RetrofitClient.getInstance()
                .create(CourseService.class)
                .GetCourseWareInfo(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<CourseWareBean.CourseSection>>() {
                    @Override
                    public void accept(BaseResponse<CourseWareBean.CourseSection> info) throws Exception {
                        dismissLoadingDialog();
                        if (info.isMsg()) {
                            currentSection = info.getInfo();
                            isShowYear.set(currentSection.isShowCourseYear());

                            mPlayActionListener.initConfirm();

                        } else {
                            dealWithMultiLogin(info.getResultCode());
                        }
                    }
                }, throwable -> dismissLoadingDialog());
    }

    /**
     * 处理多账号登录
     *
     * @param code 返回码
     * @return true，被强制登录，false，未被强制登录
     */
    private boolean dealWithMultiLogin(int code) {

        // The dialog is shown and the listener is told before returning true, so callers that get
        // true skip their own failure handling. Any other code returns false and leaves
        // isCanSubmit unchanged.
        if (code == 20007) {//多账号登录
            reLoginDialog(loginCallBack());

            if (mPlayActionListener != null) {
                mPlayActionListener.onMultiLoginOccur();
            }

            //被挤下线后停止提交
            isCanSubmit = false;
            return true;
        }
        return false;
    }

    /**
     * 被挤下线弹窗回调
     */
    private MaterialDialog.SingleButtonCallback loginCallBack() {
        // The negative button clears the saved token, finishes all activities and opens the login
        // route. The positive button broadcasts continue_login_key and allows submission again.
        // Any other button only dismisses the dialog.
        MaterialDialog.SingleButtonCallback callback = (dialog, which) -> {
            dialog.dismiss();
            switch (which) {
                case NEGATIVE:
                    SPUtils.getInstance().put("UserToken", "");
                    AppManager.getAppManager().finishAllActivity();
                    ARouter.getInstance().build("/main/Login").navigation();
                    break;
                case POSITIVE:
                    Messenger.getDefault().sendNoMsg("continue_login_key");
                    isCanSubmit = true;
                    break;
            }
        };
        return callback;
    }

    //播放监听
    public interface PlayActionListener {

        /**
         * 分享
         */
        void share();

        /**
         * 完成播放
         */
        void finishPlay();

        /**
         * 显示控制栏
         */
        void showBar();

        /**
         * 切换速度
         */
        void changeSpeed();

        /**
         * 播放/暂停
         */
        void playPause();

        /**
         * 播放配置初始化完成
         */
        void initConfirm();

        /**
         * 尝试同步
         */
        void trySynRecords();

        /**
         * 提交进入统计信息失败
         *
         * @param isSynRecord
         */
        void submitEnterStatisticsFailed(boolean isSynRecord);

        /**
         * 提交离开统计信息失败
         */
        void submitExitStatisticsFailed();

        /**
         * 没有播放权限，弹出提示
         */
        void noPermission(String message);

        /**
         * 发生多账号登录
         */
        void onMultiLoginOccur();
    }
}
