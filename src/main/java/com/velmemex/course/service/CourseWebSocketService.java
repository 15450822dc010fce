/*
 * Background service that keeps a SignalR hub connection over web sockets for real-time online
 * checks and relays each check to the app as a broadcast. Each start command goes to the
 * foreground on API 26 and above, reads the main process pid, phone and training id from the
 * intent, resets the connection when the phone changes, and opens one if none exists. A runnable
 * on the handler checks every five seconds that the main process still runs and stops the service
 * otherwise. OnlineCheck messages store a check id and pop style, and the handler then broadcasts
 * them.
 */
package com.velmemex.course.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.TransportEnum;
import com.velmemex.base.utils.BuildConfigHelper;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class CourseWebSocketService extends Service {

    private static final String tag = CourseWebSocketService.class.getSimpleName();
    /**
     * The handler reacts only to this msg.what value and ignores any other code.
     */
    private static final int MESSAGE_SHOW_SOCKET_WINDOW = 6;
    /**
     * 5 * 1000 ms, so the main-process check runs every five seconds.
     */
    private static final long CHECK_MAIN_PROCESS_INTERVAL = 5 * 1000;//主进程检测间隔时间
    /**
     * webSocket连接
     */
    private HubConnection hubConnection;
    /**
     * Overwritten by each OnlineCheck message that has a CheckId and read when the broadcast is
     * built; it is 0 until the first message arrives.
     */
    private int vodOnlineCheckId;
    /**
     * Starts at 1. A later message without Type keeps the previous value instead of resetting it
     * to 1.
     */
    private int popStyle = 1;
    /**
     * Stays -1 until a start intent supplies MainId; the polling runnable compares it with the
     * running processes.
     */
    private int mainPid = -1;
    /**
     * Empty until the first start intent; with lastTrainingId it becomes a query value of the hub
     * URL.
     */
    private String lastPhone = "";
    private int lastTrainingId = -1;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        print("onBind");
        // Returning null means the service can be started but not bound.
        return null;
    }

    @Override
    public void onCreate() {
        print("onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        print("onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        print("onStartCommand");
        // On API 26 and above, a service started with startForegroundService must call
        // startForeground soon afterwards, so the notification is posted on every start command,
        // including a stop request.
        if (Build.VERSION.SDK_INT >= 26) {// 兼容8.0 ,startForegroundService
            NotificationBuilder notificationBuilder = new NotificationBuilder(this);
            Notification notification = notificationBuilder.buildNotification();
            startForeground(NotificationBuilder.NOTIFICATION_ID, notification);
        }
        // The stop path runs only when the extra is present and true; it removes the pending
        // check, closes the connection and stops the service.
        if (intent != null && intent.hasExtra(WebSocketBroadcastConstants.KEY_STOP_WEB_SOCKET) && intent.getBooleanExtra(WebSocketBroadcastConstants.KEY_STOP_WEB_SOCKET, false)) {
            handler.removeCallbacks(runnable);
            close();
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        } else if (intent == null) { // a sticky restart carries no pid or phone
            return super.onStartCommand(intent, flags, startId);
        } else {
            mainPid = intent.getIntExtra("MainId", -1);
            // Runs before startOnlineSocket, so a phone change closes the old connection first and
            // the new one is built with the updated phone and training id.
            doSomethingIfNeedResetWebSocket(intent);
            print("主进程Id是:" + mainPid);
            // Removing before posting keeps a single check pending even when start commands
            // repeat.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, CHECK_MAIN_PROCESS_INTERVAL);
            // Returns at once if a connection exists, so a repeated start with the same phone
            // reuses it.
            startOnlineSocket();
            return super.onStartCommand(intent, flags, startId);
        }
    }

    /**
     * A missing phone extra counts as an empty string and a missing training id as -1. The stored
     * phone is then compared with the intent's, and the connection is reset when they differ.
     */
    private void doSomethingIfNeedResetWebSocket(Intent intent) {
        String currentPhone;
        if (intent.hasExtra(WebSocketBroadcastConstants.KEY_PHONE)) {
            currentPhone = intent.getStringExtra(WebSocketBroadcastConstants.KEY_PHONE);
        } else {
            currentPhone = "";
        }
        int currentTrainingId;
        if (intent.hasExtra(WebSocketBroadcastConstants.KEY_CURRENT_TRAINING_ID)) {
            currentTrainingId = intent.getIntExtra(WebSocketBroadcastConstants.KEY_CURRENT_TRAINING_ID, -1);
        } else {
            currentTrainingId = -1;
        }
        print("用户手机是:" + currentPhone);
        // The first non-empty phone is stored as it arrives while no connection is open, so the
        // first call never counts as a change.
        if (TextUtils.isEmpty(lastPhone) && hubConnection == null) {
            lastPhone = currentPhone;
        }
        // The training id is taken only while unset. After that it changes only together with the
        // phone: with stored phone A and training id 3, an intent carrying A and 7 keeps 3.
        if (lastTrainingId == -1) {
            lastTrainingId = currentTrainingId;
        }
        // Once a phone is stored, an intent without the phone extra yields an empty string, which
        // also counts as a change and closes the connection.
        if (!lastPhone.equals(currentPhone)) {
            print("检测到最后一次的手机和现在的不同,需要重置webSocket连接");
            close();
            lastPhone = currentPhone;
            lastTrainingId = currentTrainingId;
        }
    }

    @Override
    public void onRebind(Intent intent) {
        print("onRebind");
        super.onRebind(intent);
    }

    /**
     * The no-argument Handler constructor binds it to the looper of the thread creating the
     * service, the main thread, so both the check and the broadcast run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // The extras are read from the fields when the message is handled, so a newer check
            // that arrives first replaces the id and type that are sent.
            if (msg.what == MESSAGE_SHOW_SOCKET_WINDOW) {
                print("现在需要弹框");
                Intent intent = new Intent();
                // The check id uses the literal key checkId, while the type uses the shared
                // constant, whose value is Type.
                intent.putExtra("checkId", vodOnlineCheckId);
                intent.putExtra(WebSocketBroadcastConstants.KEY_CONFIRM_TYPE, popStyle);
                intent.setAction(WebSocketBroadcastConstants.WEB_SOCKET_BROADCAST_POP_WINDOW);
                sendBroadcast(intent);
            }
        }
    };
    /**
     * Each run posts the next one itself, so a single chain of checks exists as long as
     * onStartCommand removes the pending one before posting.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int currentPid = getCurrentRunningPid();
            // The poll goes on only while the saved main pid is still among the running
            // processes.
            if (mainPid == currentPid) {
                handler.postDelayed(runnable, CHECK_MAIN_PROCESS_INTERVAL);
            } else {
                print("主进程已经不存在");
                // Closing here matters because onDestroy only logs and does not stop the hub
                // connection.
                close();
                stopSelf();
            }
        }
    };

    /**
     * 在运行中的应用进程里查找主进程的pid,找不到时返回-1
     */
    private int getCurrentRunningPid() {
        int pid = -1;
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessList = am.getRunningAppProcesses();
        // getRunningAppProcesses may return null; that case is treated as no process found.
        if (appProcessList != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : appProcessList) {
                // The loop copies only mainPid, so the result is either mainPid or -1, and the
                // caller's comparison amounts to a presence test.
                if (processInfo.pid == mainPid) {
                    pid = processInfo.pid;
                }
            }
        }
        return pid;
    }

    /**
     * Every message is logged at error level under the class name.
     */
    private void print(String message) {
        KLog.e(tag, message);
    }


    /**
     * Keeps at most one connection: it returns at once if one exists, so a rebuild depends on
     * close() having cleared the field first.
     */
    private void startOnlineSocket() {
        if (hubConnection != null) {
            return;
        }
        try {
            // The training id fills schoolId and the phone fills phone; before any intent values
            // are stored the URL ends in ?schoolId=-1&phone=.
            String hub_url = String.format("%s?schoolId=%s&phone=%s", BuildConfigHelper.getSubmitVodOnlineCheckUrl(), lastTrainingId, lastPhone);
            print(hub_url);
            // Negotiation is skipped, which the SignalR client allows only with the WebSockets
            // transport, and the handshake waits up to 30 * 1000 ms.
            hubConnection = HubConnectionBuilder.create(hub_url).shouldSkipNegotiate(true).withTransport(TransportEnum.WEBSOCKETS).withHandshakeResponseTimeout(30 * 1000).build();
            hubConnection.on("OnlineCheck", (message) -> {
                print("webSocket收到实时在线验证请求:" + message);
                // A null parse result or a message without CheckId is ignored and leaves the
                // previous check id in place.
                JSONObject jsonObject = JSON.parseObject(message);
                if (jsonObject != null && jsonObject.containsKey("CheckId")) {
                    this.vodOnlineCheckId = jsonObject.getIntValue("CheckId");
                    if (jsonObject.containsKey("Type")) {
                        this.popStyle = jsonObject.getIntValue("Type");
                    }
                    // The pop-up is requested only while the connection reports CONNECTED; a check
                    // arriving in another state still updates the stored id and type.
                    if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
                        // Sending through the handler moves the broadcast from the hub callback
                        // onto the handler's looper.
                        handler.sendEmptyMessage(MESSAGE_SHOW_SOCKET_WINDOW);
                    }
                }
            }, String.class);
            // Both events are only logged and change no state.
            hubConnection.on("Disconnected", (message -> print("webSocket连接断开")), String.class);
            hubConnection.on("Connected", (message -> print("webSocket连接成功")), String.class);
            // On close of the current connection the field is cleared, so the next onStartCommand
            // opens a new connection.
            HubConnection connection = hubConnection;
            hubConnection.onClosed(error -> {
                print("webSocket连接关闭");
                // The identity check keeps a late close of an old connection from closing a newer
                // one that replaced it after a phone change.
                if (hubConnection == connection) {
                    close();
                }
            });
            if (hubConnection != null) {
                // Not awaited: the service runs on the app's main thread, and the connection starts on its own.
                hubConnection.start().subscribe(() -> print("webSocket连接成功"), e -> print("webSocket启动实时在线检查socket出错：" + e));
            }
        } catch (Exception e) {
            // Errors while building the connection are only logged. A start that fails later
            // closes the connection, and its close callback above clears the field.
            print("webSocket启动实时在线检查socket出错：" + e);
        }
    }

    /**
     * Does nothing when no connection exists. Because the field is cleared here, the onClosed
     * callback of the stopped connection later finds a different or null field and does not close
     * again.
     */
    private void close() {
        if (hubConnection != null) {
            hubConnection.stop();
            hubConnection = null;
        }
    }
}
