// Stand-in for the Tencent IM SDK (v2 API): one IM service inside the process, written from the
// app's calls. initSDK connects, login makes a user the current one, and joinGroup / quitGroup
// add or remove the current user from a group. A text message sent to a group reaches every
// message listener of another user who has joined that group (a listener belongs to the user
// logged in when it was added). Callbacks arrive on the main looper.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    private final Map<V2TIMSimpleMsgListener, String> msgListeners = new LinkedHashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private boolean initialized;
    private String user;
    private int messageSeq;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    synchronized Set<String> members(String groupID) {
        Set<String> members = groups.get(groupID);
        return members == null ? Collections.<String>emptySet() : new LinkedHashSet<>(members);
    }

    public synchronized void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public synchronized void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Connects and tells the SDK listeners. */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // sdkAppID and config are never checked, so this always succeeds and returns true, unlike
        // the SDK, which validates the app id.
        initialized = true;
        for (V2TIMSDKListener listener : new ArrayList<>(sdkListeners)) {
            post(listener::onConnectSuccess);
        }
        return true;
    }

    public synchronized void unInitSDK() {
        initialized = false;
        user = null;
    }

    /**
     * userSig is never checked here, so any non-empty userID logs in; the SDK verifies the
     * signature.
     */
    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized || userID == null || userID.isEmpty()) {
            post(() -> callback.onError(6013, "sdk not init or no user"));
            return;
        }
        user = userID;
        post(callback::onSuccess);
    }

    public synchronized void logout(V2TIMCallback callback) {
        user = null;
        post(callback::onSuccess);
    }

    public synchronized void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (user == null) {
            post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        groups.computeIfAbsent(groupID, g -> new LinkedHashSet<>()).add(user);
        List<V2TIMGroupMemberInfo> entered = Collections.singletonList(new V2TIMGroupMemberInfo(user));
        for (V2TIMGroupListener listener : new ArrayList<>(groupListeners)) {
            post(() -> listener.onMemberEnter(groupID, entered));
        }
        post(callback::onSuccess);
    }

    public synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        Set<String> members = groups.get(groupID);
        if (user == null || members == null || !members.remove(user)) {
            post(() -> callback.onError(10007, "not a member"));
            return;
        }
        V2TIMGroupMemberInfo left = new V2TIMGroupMemberInfo(user);
        for (V2TIMGroupListener listener : new ArrayList<>(groupListeners)) {
            post(() -> listener.onMemberLeave(groupID, left));
        }
        post(callback::onSuccess);
    }

    public synchronized void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public synchronized void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        // Binds the listener to whoever is logged in now (null before login), so it only ever
        // hears that user's messages. In the SDK, a listener hears whoever is logged in at the
        // time.
        msgListeners.put(listener, user);
    }

    public synchronized void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    /** Sends as the current user, who must have joined the group; returns the message id. */
    public synchronized String sendGroupTextMessage(String text, String groupID, int priority,
                                                    V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = user;
        if (sender == null || !members(groupID).contains(sender)) {
            post(() -> callback.onError(10007, "not a member"));
            return null;
        }
        String msgID = String.valueOf(++messageSeq);
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo(sender);
        for (Map.Entry<V2TIMSimpleMsgListener, String> entry : msgListeners.entrySet()) {
            String owner = entry.getValue();
            if (owner != null && !owner.equals(sender) && members(groupID).contains(owner)) {
                V2TIMSimpleMsgListener listener = entry.getKey();
                post(() -> listener.onRecvGroupTextMessage(msgID, groupID, info, text));
            }
        }
        post(() -> callback.onSuccess(new V2TIMMessage()));
        return msgID;
    }
}
