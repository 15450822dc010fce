/*
 * Runs a background service that keeps a SignalR websocket connection open for online exam checks
 * while the app's main process is alive, and on Android O and later runs it in the foreground.
 * onStartCommand reads the main process id and the phone, training and paper extras, resets the
 * connection when the phone changes, restarts a 5-second watchdog on the handler and then opens a
 * connection if none exists. When the hub sends "OnlineCheck" with a CheckId while connected, the
 * id is stored and a handler message broadcasts a pop-window intent carrying it. The watchdog
 * closes the connection and stops the service once the main pid is gone, and a true stop extra
 * does the same at once.
 */
package com.velmemex.exam.online.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.TransportEnum;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.course.service.NotificationBuilder;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class OnlineExamService extends Service {
    /**
     * Null means there is no connection: close() sets it back to null, and startOnlineSocket only
     * builds a new one while it is null.
     */
    private HubConnection hubConnection;//用于webSocket接受的服务端的消息。
    /**
     * Pid of the app's main process, taken from the "MainId" extra. A missing extra leaves -1,
     * which equals the -1 that getCurrentRunningPid returns when it finds nothing, so the watchdog
     * then keeps rescheduling.
     */
    private int mainPid = -1;
    private static final String tag = OnlineExamService.class.getSimpleName();
    private static final long CHECK_MAIN_PROCESS_INTERVAL = 5000;
    private static final int MESSAGE_SHOW_SOCKET_WINDOW = 7;
    /**
     * Set by the OnlineCheck callback and read later on the handler thread, when the pop-window
     * broadcast is built.
     */
    private int onlineExamCheckId;
    /**
     * lastPhone and lastTrainingId are the values placed in the connection URL; only a change of
     * phone forces a new connection.
     */
    private String lastPhone = "";
    private int lastTrainingId = -1;
    /**
     * Kept across start commands and overwritten only when a start intent carries the paper extra.
     */
    private int paperId = 0;
    @Override
    public IBinder onBind(Intent intent) {
        print("onBind");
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
    public void onRebind(Intent intent) {
        print("onRebind");
        super.onRebind(intent);
    }

    private void print(String log) {
        KLog.e(tag, log);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        print("onStartCommand");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // startForeground is called on every start command, including one that only asks the
            // service to stop.
            startForeground(NotificationBuilder.NOTIFICATION_ID, new NotificationBuilder(this).buildNotification());
        }
        // The stop extra must be present and true; then the watchdog is cancelled, the connection
        // is closed and the service stops, with no other extras read.
        if (intent != null && intent.hasExtra(WebSocketBroadcastConstants.KEY_STOP_WEB_SOCKET) && intent.getBooleanExtra(WebSocketBroadcastConstants.KEY_STOP_WEB_SOCKET, false)) {
            handler.removeCallbacks(runnable);
            close();
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        // A null intent changes no state and opens no connection.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        mainPid = intent.getIntExtra("MainId", -1);
        doSomethingIfNeedResetWebSocket(intent);
        print("主进程Id是:"+mainPid);
        // Removing the callback before posting it again keeps a single pending watchdog, even when
        // start commands arrive repeatedly.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, CHECK_MAIN_PROCESS_INTERVAL);
        // Does nothing while a connection exists, so a new connection is built only after close()
        // has run, for example after a phone change.
        startOnlineSocket();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The first call seeds lastPhone (only while it is empty and there is no connection) and
     * lastTrainingId (only while it is -1). For example, with last phone "A" and training 3, an
     * intent with "B" and 5 closes the connection and stores "B" and 5, so the next start builds a
     * new URL. An intent with "A" and 5 changes nothing, and the connection keeps training 3.
     */
    private void doSomethingIfNeedResetWebSocket(Intent intent) {
        // A missing phone extra becomes "" rather than null.
        String phone = intent.hasExtra(WebSocketBroadcastConstants.KEY_PHONE) ? intent.getStringExtra(WebSocketBroadcastConstants.KEY_PHONE) : "";
        int trainingId = intent.hasExtra(WebSocketBroadcastConstants.KEY_CURRENT_TRAINING_ID)
                ? intent.getIntExtra(WebSocketBroadcastConstants.KEY_CURRENT_TRAINING_ID, -1) : -1;
        if (intent.hasExtra(WebSocketBroadcastConstants.KEY_PAPER_ID)){
            paperId = intent.getIntExtra(WebSocketBroadcastConstants.KEY_PAPER_ID, -1);
        }
        print("用户手机是:"+phone);
        if(TextUtils.isEmpty(lastPhone) && hubConnection == null){
            lastPhone = phone;
        }
        if(lastTrainingId == -1){
            lastTrainingId = trainingId;
        }
        if(!lastPhone.equals(phone)){
            print("检测到最后一次的手机和现在的不同,需要重置webSocket连接");
            close();
            lastPhone = phone;
            lastTrainingId = trainingId;
        }
    }

    private void startOnlineSocket() {
        if(hubConnection != null) return;
        try {
            // The training id fills the schoolId query parameter; the class id is read fresh on
            // each build.
            String  baseUrl = String.format("%s?schoolId=%s&phone=%s&classId=%s&paperId=%s",
                    BuildConfigHelper.getExamOnlineUrl(), lastTrainingId, lastPhone, UserClassInfoUtils.getUserSelectClassId(), paperId);
            print(baseUrl);
            // Skipping negotiation with the WEBSOCKETS transport connects straight over a
            // websocket; the handshake response may take up to 30 seconds.
            hubConnection = HubConnectionBuilder.create(baseUrl)
                    .shouldSkipNegotiate(true)
                    .withTransport(TransportEnum.WEBSOCKETS)
                    .withHandshakeResponseTimeout(30000)
                    .build();
            hubConnection.on("OnlineCheck", (message) -> {
                //服务端发来在线验证请求时，连接正常就通知弹框。
                print("webSocket收到实时在线验证请求:" + message);
                // A message without CheckId is ignored. The pop-up is only requested while the
                // connection is still CONNECTED, and it goes through the handler so that the
                // broadcast runs on the handler's thread, not the SignalR callback thread.
                JSONObject jsonObject = JSON.parseObject(message);
                if (jsonObject != null && jsonObject.containsKey("CheckId")) {
                    onlineExamCheckId = jsonObject.getIntValue("CheckId");
                    if(hubConnection.getConnectionState() == HubConnectionState.CONNECTED){
                        handler.sendEmptyMessage(MESSAGE_SHOW_SOCKET_WINDOW);
                    }
                }
            }, String.class);
            hubConnection.on("Disconnected", (message) -> {
                print("webSocket连接断开");
            }, String.class);
            hubConnection.on("Connected", (message) -> {
                print("webSocket连接成功");
            }, String.class);
            // Captures this instance so that a late close event from a connection that has already
            // been replaced does not null the newer one; the check runs on the handler thread,
            // like the other field updates.
            final HubConnection connection = hubConnection;
            hubConnection.onClosed((exception)->{
                print("webSocket连接关闭");
                handler.post(() -> {
                    if (hubConnection == connection) {
                        close();
                    }
                });
            });
            if (hubConnection != null) {
                // start runs without blocking the calling thread; a failed start is logged, and the
                // close callback above clears the field so the next start can reconnect.
                hubConnection.start().subscribe(() -> {
                }, error -> print("webSocket启动实时在线检查socket出错：" + error));
            }
        } catch (Exception e) {
            print("webSocket启动实时在线检查socket出错：" + e);
        }
    }


    /**
     * Created without a Looper, so it uses the looper of the thread that constructs the service,
     * which is the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MESSAGE_SHOW_SOCKET_WINDOW) {
                print("现在需要弹框");
                Intent intent = new Intent();
                // The receiver reads the check id under the extra key "checkId".
                intent.putExtra("checkId",onlineExamCheckId);
                intent.setAction(WebSocketBroadcastConstants.WEB_SOCKET_BROADCAST_POP_WINDOW);
                sendBroadcast(intent);
            }
        }
    };

    /**
     * Goes on while mainPid is among the running processes; otherwise closes the socket and
     * stops the service.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int currentProcessId = getCurrentRunningPid();
            if (mainPid == currentProcessId) {
                // Reschedules itself, so the process check repeats every 5000 ms for as long as
                // the main process is found.
                handler.postDelayed(runnable, CHECK_MAIN_PROCESS_INTERVAL);
            } else {
                print("主进程已经不存在");
                close();//此时主进程，已经不存在了，说明当前websocket的进程，应该停止了。
                stopSelf();
            }
        }
    };

    private Runnable runnableToast = new Runnable() {
        @Override
        public void run() {
            int currentProcessId = getCurrentRunningPid();
            if (mainPid == currentProcessId) {
                handler.postDelayed(runnableToast, CHECK_MAIN_PROCESS_INTERVAL);
            } else {
                print("主进程已经不存在");
                stopSelf();
            }
        }
    };

    /**
     * Looks for the main process among the running app processes; -1 when it is not there.
     */
    private int getCurrentRunningPid() {
        int pid = -1;
        List<ActivityManager.RunningAppProcessInfo> appProcessList = ((ActivityManager)getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (appProcessList != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : appProcessList) {
                // The pid is returned only when it matches mainPid, so the caller's comparison
                // amounts to asking whether that process is still running.
                if (processInfo.pid == mainPid) {
                    pid = processInfo.pid;
                }
            }
        }
        return pid;
    }

    /**
     * Stops and then clears the field so the next startOnlineSocket builds a fresh connection; a
     * second call does nothing.
     */
    private void close() {
        if (hubConnection != null) {
            hubConnection.stop();
            hubConnection = null;
        }
    }
}
