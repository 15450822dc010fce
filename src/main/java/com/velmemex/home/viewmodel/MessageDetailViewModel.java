/*
 * Shows one message's detail and records the user's progress on it with the server. mCurrentType
 * selects the endpoint: 1 uses the regular detail call and any other value uses the correction
 * detail call. mCurrentMessageId and mCurrentType must therefore be set before getMessageDetail
 * runs. A successful load reports status 1. The confirm command either opens the live player for
 * live-course messages or reports status 2.
 */
package com.velmemex.home.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.home.R;
import com.velmemex.home.bean.MessageDetailInfoBean;
import com.velmemex.home.bean.MessageLiveInfoBean;
import com.velmemex.home.bean.SystemMessageDetailInfoBean;
import com.velmemex.home.request.MessageDetailRequest;
import com.velmemex.home.request.MessageSubmitRequest;
import com.velmemex.home.service.HomeApiService;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MessageDetailViewModel extends BaseViewModel {
    /**
     * When true, successful status reports do not set hasRead.
     */
    public ObservableBoolean mIsJpushMessage = new ObservableBoolean(false);

    public ObservableInt mCurrentPosition = new ObservableInt();
    public ObservableInt mCurrentMessageId = new ObservableInt();
    /**
     * Defaults to 1, the regular-message endpoint.
     */
    public ObservableInt mCurrentType = new ObservableInt(1);

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> questionContent = new ObservableField<>("");
    public ObservableField<String> submit = new ObservableField<>("");
    public ObservableField<MessageDetailInfoBean> mMessageDetailInfo = new ObservableField<>();
    public ObservableField<SystemMessageDetailInfoBean> sMessageDetailInfo = new ObservableField<>();
    public ObservableBoolean isLiveMsgType = new ObservableBoolean();
    /**
     * Starts at 0; a successful load sets it to 4 and a failed load sets it to 2.
     */
    public ObservableInt noInfoType = new ObservableInt();

    public ObservableBoolean hasRead = new ObservableBoolean();
    /**
     * Set when confirm is pressed on a non-live message, and cleared once the status-2 report
     * succeeds.
     */
    public ObservableBoolean isConfirmBtnClick = new ObservableBoolean();

    public MessageDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getMessageDetail() {
        MessageDetailRequest messageDetailRequest = new MessageDetailRequest(UserInfoUtils.getToken(), mCurrentMessageId.get());
        if (mCurrentType.get() == 1) {
            RetrofitClient.getInstance().create(HomeApiService.class).getMessageDetail(messageDetailRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<MessageDetailInfoBean>(MessageDetailViewModel.this) {
                        @Override
                        public void onSuccess(MessageDetailInfoBean mMessageDetailInfoBean) {
                            dismissDialog();
                            // Status 1 is reported as soon as the detail loads, which causes
                            // hasRead to be set for messages that are not push messages.
                            getSubmitStatus(1);
                            mMessageDetailInfo.set(mMessageDetailInfoBean);
                            noInfoType.set(4);
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            noInfoType.set(2);
                        }
                    });
        } else {
            RetrofitClient.getInstance().create(HomeApiService.class).getCorrectionMessageDetail(messageDetailRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseObserver<SystemMessageDetailInfoBean>(MessageDetailViewModel.this) {
                        @Override
                        public void onSuccess(SystemMessageDetailInfoBean mMessageDetailInfoBean) {
                            dismissDialog();
                            getSubmitStatus(1);
                            sMessageDetailInfo.set(mMessageDetailInfoBean);
                            noInfoType.set(4);
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            noInfoType.set(2);
                        }
                    });
        }
    }

    public BindingCommand commitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The live branch reads mMessageDetailInfo, which only the type-1 path fills, so it
            // requires a loaded regular message that has live info.
            if (isLiveMsgType.get()) {
                //直播开课提醒消息
                MessageLiveInfoBean liveInfo = mMessageDetailInfo.get().getLiveInfo();
                Bundle mBundle = new Bundle();
                mBundle.putInt("CourseId", liveInfo.getCourseId());
                mBundle.putInt("LiveId", liveInfo.getVideoLiveId());
                mBundle.putInt("ClassId", liveInfo.getClassId());
                mBundle.putString("LiveName", liveInfo.getVideoLiveName());
                mBundle.putInt("LiveStatus", liveInfo.getLiveStatus());
                mBundle.putString("TopTeacherImg", liveInfo.getTeacherImg());
                // Empty when the live info has no section top message.
                mBundle.putString("TopTeacherName", getTopTeacherName(liveInfo));
                mBundle.putString("TopMessage", liveInfo.getSectionTopMessage());
                mBundle.putBoolean("IsUnionLive", liveInfo.isUnionLive());
                mBundle.putString("LiveTime", liveInfo.getLiveTime());
                mBundle.putBoolean("IsAudition", liveInfo.isAudition());
                mBundle.putInt("BUNDLE_KEY_LIVE_TYPE", liveInfo.getLiveType());
                mBundle.putBoolean("isBuy", liveInfo.isBuy());
                ARouter.getInstance().build("/live/play").with(mBundle).navigation();
            } else {
                isConfirmBtnClick.set(true);
                getSubmitStatus(2);
            }
        }
    });

    /**
     * If the section top message is empty, the result is "". Otherwise teacherType 0 puts the
     * teacher prefix string before the name, and any other value uses the assistant prefix.
     */
    private String getTopTeacherName(MessageLiveInfoBean mMessageLiveInfoBean) {
        String topName;
        if (!mMessageLiveInfoBean.getSectionTopMessage().isEmpty()) {
            if (mMessageLiveInfoBean.getTeacherType() == 0) {
                topName = getApplication().getString(R.string.live_teacher_left) + mMessageLiveInfoBean.getTeacherName();
            } else {
                topName = getApplication().getString(R.string.live_assistant_left) + mMessageLiveInfoBean.getTeacherName();
            }
        } else {
            topName = "";
        }
        return topName;
    }

    private void getSubmitStatus(int status) {
        // The status value is sent with the current message id: 1 when the detail loads and 2 when
        // confirm is pressed.
        MessageSubmitRequest messageSubmitRequest = new MessageSubmitRequest(UserInfoUtils.getToken(), mCurrentMessageId.get(), status);
        RetrofitClient.getInstance().create(HomeApiService.class).getSubmitStatus(messageSubmitRequest)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver(MessageDetailViewModel.this) {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        // Both status values mark the message as read on success, except for push
                        // messages.
                        if (!mIsJpushMessage.get()) {
                            hasRead.set(true);
                        }
                        if (isConfirmBtnClick.get()) {
                            isConfirmBtnClick.set(false);
                        }
                    }
                });
    }
}
