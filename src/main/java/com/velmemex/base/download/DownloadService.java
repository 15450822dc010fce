/*
 * Keeps one MyDownloadManager for the whole process, reached through a static getter; the service
 * itself does no work and cannot be bound.
 */
package com.velmemex.base.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Owner of the app's one download manager.
 */
public class DownloadService extends Service {

    /**
     * Static, so the list lives as long as the process rather than as long as a service instance.
     */
    private static MyDownloadManager sDownloadManager;

    /**
     * The shared manager, made on first use.
     */
    public static synchronized MyDownloadManager getDownloadManager(Context context) {
        // The lock makes callers that arrive at the same time share one manager; context is not
        // used.
        if (sDownloadManager == null) {
            sDownloadManager = new MyDownloadManager();
        }
        return sDownloadManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
