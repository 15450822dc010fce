/*
 * Connects the live-room chat to the Tencent IM SDK and exposes its state to data binding. Calling
 * initIM starts a chain of callbacks. A successful connection logs in, and a successful login
 * joins the group set by setGroupId. A successful join registers the group and message listeners
 * and starts polling the online member count every 20 seconds through a Handler. Outgoing and
 * incoming group text both pass through updateGroupMessage into an observable field, and quitGroup
 * ends the chain by uninitialising the SDK and stopping the poll.
 */
package com.velmemex.live.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.live.entity.MessageModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 直播聊天
 */
public class LivePlayChatViewModel extends BaseViewModel {

    /**
     * Delay in milliseconds between online-count polls: 20 * 1000 gives 20 seconds, which
     * getGroupMember passes to postDelayed.
     */
    private final int liveDuration = 20 * 1000; //人数刷新频率

    /**
     * These click flags are only ever set to true here, by the binding commands below.
     * ObservableBoolean does not notify when set to the value it already holds, so the observer
     * must reset a flag to false to receive the next click.
     */
    public ObservableBoolean isSend = new ObservableBoolean(false); //发送

    public ObservableBoolean isShowEmoji = new ObservableBoolean(false); //显示表情

    public ObservableBoolean isShowEdit = new ObservableBoolean(false); //显示发布布局

    public ObservableBoolean isCloseChat = new ObservableBoolean(false);//关闭聊天布局

    /**
     * Conversation IDs passed to getConversationList; each successful join appends "group_"
     * followed by the group ID.
     */
    private final List<String> listConversation = new ArrayList<>();

    /**
     * Becomes true once a poll reports more than one member online; after that, replies of one or
     * fewer no longer overwrite groupOnlineMemberCount.
     */
    private boolean isOnline = false;       //有成员在线

    public LivePlayChatViewModel(Application application) {
        super(application);
    }

    //发布事件
    public BindingCommand sendCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isSend.set(true);
        }
    });
    //选择表情
    public BindingCommand showEmojiCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowEmoji.set(true);
        }
    });
    //显示发布布局
    public BindingCommand showEditCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowEdit.set(true);
        }
    });
    //关闭聊天
    public BindingCommand closeChatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isCloseChat.set(true);
        }
    });

    /**
     * Target group for join, quit, count polling and incoming-message filtering. setGroupId must
     * run before joinGroup, otherwise the empty string is used.
     */
    private String groupId = "";

    /**
     * Displayed count: onlineBaseMemberCount plus the number the IM reports.
     */
    public ObservableInt groupOnlineMemberCount = new ObservableInt(0);

    /**
     * Offset added to every reported online count; it stays 0 unless set from outside this class.
     */
    public ObservableInt onlineBaseMemberCount = new ObservableInt(0);

    //新消息输入
    public ObservableField<String> liveDataNewMessageInComing = new ObservableField<>("");

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Created on the first successful join and used to schedule peopleNumberRunnable. It is null
     * until then, which also keeps the runnable from polling.
     */
    private Handler liveStateHandler;


    /**
     * runnable
     * 人数刷新
     */
    Runnable peopleNumberRunnable = new Runnable() {
        @Override
        public void run() {
            // Polls again only when the handler exists and a positive count is already shown. With
            // a base of 0, every successful poll shows at least 1, so the loop keeps itself going.
            if (null != liveStateHandler) {
                if (groupOnlineMemberCount.get() > 0) {
                    getGroupMember();
                }
            }
        }
    };

    /**
     * 初始化IM
     */
    public void initIM() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_INFO);
        // The listener is added before initSDK so that connection callbacks raised during
        // initialisation reach it, including the one that triggers login.
        V2TIMManager.getInstance().addIMSDKListener(v2TIMSDKListener);
        V2TIMManager.getInstance().initSDK(getApplication(), BuildConfigHelper.getSdkAppId(), config);
    }

    public void unInitIM() {
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
        V2TIMManager.getInstance().removeIMSDKListener(v2TIMSDKListener);
        V2TIMManager.getInstance().unInitSDK();
    }

    /**
     * IMSDK回调
     */
    private final V2TIMSDKListener v2TIMSDKListener = new V2TIMSDKListener() {
        @Override
        public void onConnectSuccess() {
            super.onConnectSuccess();
            printE("连接IMSDK成功");
            // Logging in from this callback makes login wait until the SDK reports a connection.
            loginIM();
        }

        @Override
        public void onConnectFailed(int code, String error) {
            super.onConnectFailed(code, error);
            printE("连接IMSDK失败");
        }

        @Override
        public void onKickedOffline() {
            super.onKickedOffline();
            printE("IMSDK被踢下线");
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            printE("IMSDK用户凭证过期");
        }

        //用户信息
        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            super.onSelfInfoUpdated(info);
            printE("更新用户信息");
        }
    };

    /**
     * IM登入
     */
    public void loginIM() {
        // Uses the stored phone number as the IM user ID, together with the stored signature from
        // UserInfoUtils; on success the callback joins the group.
        V2TIMManager.getInstance().login(UserInfoUtils.getPhone(), UserInfoUtils.getTLiveSig(), v2TimLoginCallback);
    }

    /**
     * IM登入回调
     */
    private final V2TIMCallback v2TimLoginCallback = new V2TIMCallback() {
        @Override
        public void onSuccess() {
            printE("IM账号登入成功");
            // Joining is chained here so it only happens after login succeeds.
            joinGroup();
        }

        @Override
        public void onError(int code, String desc) {
            printE("IM账号登入失败:" + "错误码:" + code + " , 错误:" + desc);
        }
    };

    /**
     * IM登出
     */
    public void logoutIM() {
        V2TIMManager.getInstance().logout(v2TimLogOutCallback);
    }

    /**
     * IM登出回调
     */
    private final V2TIMCallback v2TimLogOutCallback = new V2TIMCallback() {
        @Override
        public void onSuccess() {
            printE("IM账号登出成功");
        }

        @Override
        public void onError(int code, String desc) {
            printE("IM账号登出失败:" + "错误码:" + code + " , 错误:" + desc);
        }
    };

    public void joinGroup() {
        // Joins with an empty join message; the result goes to v2TIMJoinGroupCallback, which sets
        // up the listeners and polling.
        V2TIMManager.getInstance().joinGroup(groupId, "", v2TIMJoinGroupCallback);
    }

    public void quitGroup() {
        // On success the quit callback also uninitialises the SDK and cancels polling.
        V2TIMManager.getInstance().quitGroup(groupId, v2TIMQuitGroupCallback);
    }

    /**
     * For each returned group whose ID matches groupId, shows the base plus that group's reported
     * online count; other groups are only logged.
     */
    private final V2TIMValueCallback<List<V2TIMGroupInfoResult>> v2TimGroupInfoCallback = new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
        @Override
        public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
            printE("获取群信息成功");
            for (V2TIMGroupInfoResult v2TIMGroupInfoResult : v2TIMGroupInfoResults) {
                printE("群组id:" + v2TIMGroupInfoResult.getGroupInfo().getGroupID() + " 当前群组id:" + groupId);
                if (v2TIMGroupInfoResult.getGroupInfo().getGroupID().equals(groupId)) {
                    printE("当前群组成员数量:" + v2TIMGroupInfoResult.getGroupInfo().getOnlineCount());
                    int count = v2TIMGroupInfoResult.getGroupInfo().getOnlineCount();
                    groupOnlineMemberCount.set(onlineBaseMemberCount.get() + count);
                }
            }
        }

        @Override
        public void onError(int code, String desc) {
            printE("获取群消息失败:" + "错误码:" + code + " , 错误:" + desc);
        }
    };

    /**
     * 获取群在线成员数量
     */
    private void getGroupMember() {
        // Asks the IM for the group's online count. Each successful reply reschedules this poll 20
        // seconds later, while an error reply schedules nothing.
        V2TIMManager.getGroupManager().getGroupOnlineMemberCount(groupId, new V2TIMValueCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // A reply of 0 is treated as 1. Example with base 0: replies 0, 5 and 1 show 1,
                // then 5, which sets isOnline, and then 5 stays, because once isOnline is set a
                // reply of 1 is ignored.
                if (integer == 0) {
                    integer += 1;
                }
                printE("获取在线成员数量:" + integer);
                if (integer > 1) {
                    groupOnlineMemberCount.set(onlineBaseMemberCount.get() + integer);
                    isOnline = true;
                } else {
                    if (!isOnline) {
                        groupOnlineMemberCount.set(onlineBaseMemberCount.get() + integer);
                    }
                }
                // On the path from the join callback, liveStateHandler is non-null here, because
                // that callback creates it before the first call.
                liveStateHandler.postDelayed(peopleNumberRunnable, liveDuration);
                KLog.e("getGroupMember   " + groupOnlineMemberCount.get() + "     onlineBaseMemberCount     " + onlineBaseMemberCount.get());
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * IM加入群回调
     */
    private final V2TIMCallback v2TIMJoinGroupCallback = new V2TIMCallback() {
        @Override
        public void onSuccess() {
            printE("IM加入群组成功");
            // Group and message listeners are attached only after the join succeeds.
            V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener);
            // Removing the listener before adding it keeps a repeated join from registering the
            // same message listener twice.
            V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
            V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
            // Group conversation IDs take the form group_ followed by the group ID.
            listConversation.add(String.format("group_%s", groupId));
            V2TIMManager.getConversationManager().getConversationList(listConversation, v2TIMValueCallback);
            V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
                @Override
                public void onConversationChanged(List<V2TIMConversation> conversationList) {
                    super.onConversationChanged(conversationList);
                    printE("群组会话改变");
                }
            });
            // The handler is reused across joins. removeCallbacks drops any poll already queued,
            // so the fresh getGroupMember call does not start a second polling loop.
            if (null == liveStateHandler) {
                liveStateHandler = new Handler();
            }
            liveStateHandler.removeCallbacks(peopleNumberRunnable);
            getGroupMember();
        }

        @Override
        public void onError(int code, String desc) {
            printE("IM加入群组失败:" + "错误码:" + code + " , 错误:" + desc);
        }
    };

    /**
     * IM退出群回调
     */
    private final V2TIMCallback v2TIMQuitGroupCallback = new V2TIMCallback() {
        @Override
        public void onSuccess() {
            printE("IM退出群组成功");
            // Uninitialising removes the message and SDK listeners; the queued poll is then
            // cancelled so no further count requests run.
            unInitIM();
            if (null != liveStateHandler) {
                liveStateHandler.removeCallbacks(peopleNumberRunnable);
            }
        }

        @Override
        public void onError(int code, String desc) {
            printE("IM退出群组失败:" + "错误码:" + code + " , 错误:" + desc);
        }
    };


    // IM消息发送回调
    private final V2TIMSendCallback<V2TIMMessage> v2SendMessageCallback = new V2TIMSendCallback<V2TIMMessage>() {
        @Override
        public void onProgress(int progress) {
            printE("消息正在发送中");
        }

        @Override
        public void onSuccess(V2TIMMessage v2TIMMessage) {
            printE("消息发送成功");
        }

        @Override
        public void onError(int code, String desc) {
            printE("消息发送失败:" + "错误码:" + code + " ," + "错误: " + desc);
        }
    };


    public void sendGroupMessage(String message, String nickName) {
        MessageModel model = new MessageModel();
        // Strips the face/png/ prefix from emoji paths before sending.
        model.setMessage(message.replace("face/png/", ""));
        // An empty nickname falls back to the user's phone number.
        if (StringUtils.isEmpty(nickName)) {
            nickName = UserInfoUtils.getPhone();
        }
        model.setForbidPhone(UserInfoUtils.getPhone());
        model.setNickName(nickName);
        model.setHeadImg(UserInfoUtils.getPicUrl());
        // type and senderType are fixed string codes carried inside the JSON payload.
        model.setType("1");
        model.setSenderType("2");
        // The whole model is serialised with fastjson and sent as the text of a normal-priority
        // group text message.
        String tmpMessage = JSON.toJSONString(model);
        V2TIMManager.getInstance().sendGroupTextMessage(tmpMessage, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, v2SendMessageCallback);
        // The JSON is also pushed to local observers straight away, without waiting for
        // v2SendMessageCallback.
        updateGroupMessage(tmpMessage);
    }


    private void updateGroupMessage(String newMessage) {
        // ObservableField skips notification when set to the value it already holds. Resetting to
        // "" right after lets the next message notify again, so observers receive both the message
        // and an empty value.
        liveDataNewMessageInComing.set(newMessage);
        liveDataNewMessageInComing.set("");
    }

    /**
     * IM会话回调
     */
    private final V2TIMValueCallback<List<V2TIMConversation>> v2TIMValueCallback = new V2TIMValueCallback<List<V2TIMConversation>>() {
        @Override
        public void onSuccess(List<V2TIMConversation> v2TIMConversations) {
            printE("群组会话改变成功");
        }

        @Override
        public void onError(int code, String desc) {

        }
    };

    /**
     * IM群组监听
     */
    private final V2TIMGroupListener v2TIMGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            super.onMemberEnter(groupID, memberList);
            printE("有人加入了群组:" + groupID + ", memberList的大小是:" + memberList.size());
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            super.onMemberLeave(groupID, member);
            printE("有人退出了群组:" + groupID + ",退出的成员id是: " + member.getUserID());
        }
    };

    /**
     * IM群消息监听
     */
    private final V2TIMSimpleMsgListener v2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            printE("接收到群消息:" + "群号:" + groupID + " 消息内容:" + text);
            // Messages from other groups are logged but not shown.
            if (groupId.equals(groupID)) {
                updateGroupMessage(text);
            }
        }
    };


    /**
     * Prefixes every log line with a fixed tag so this class's IM logs can be filtered.
     */
    private void printE(String message) {
        KLog.e("Mernake::" + message);
    }

}
