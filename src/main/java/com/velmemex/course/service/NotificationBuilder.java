/*
 * Builds the foreground notification for the web socket service. On API 26 and above it first
 * creates a low-importance channel if none exists. The check runs on every build, so the channel
 * is registered once and then reused.
 */
package com.velmemex.course.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.velmemex.course.R;

public class NotificationBuilder {

    /**
     * Used both for the channel and for each notification; a different id makes the next build
     * create a new channel.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.demo.CHANNEL_ID";
    /**
     * Passed to startForeground; reusing one id replaces the notification on each start command
     * instead of adding another.
     */
    public static final int NOTIFICATION_ID = 54880;
    private final Context mContext;
    private final NotificationManager mNotificationManager;

    public NotificationBuilder(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public Notification buildNotification() {
        // Below API 26 this is false, so no channel is created and NotificationCompat ignores the
        // channel id.
        if (shouldCreateNowPlayingChannel()) createNowPlayingChannel();
        return new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.application_logo)
                .setContentTitle("")
                .setContentTitle("")
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build();
    }

    private boolean nowPlayingChannelExists() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null;
        }
        // Reports the channel as present below API 26, where channels do not exist.
        return true;
    }

    private boolean shouldCreateNowPlayingChannel() {
        // The version check here keeps the API 26-only call from running on older devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void createNowPlayingChannel() {
        NotificationChannel notificationChannel =
                new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        mContext.getResources().getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription("服务正在运行");
        mNotificationManager.createNotificationChannel(notificationChannel);
    }

}
