// Stand-in for the Umeng share SDK (com.umeng.socialize), a vendor cloud service: written from its
// callers. It shares through the platform's client app and talks to no server.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Checks for the platforms' client apps and ends a share started by ShareAction when the client
 * returns its result to the activity (onActivityResult).
 */
public class UMShareAPI {
    /** The request code ShareAction starts the client with. */
    public static final int REQUEST_CODE = 10103;
    private static UMShareAPI instance;
    private SHARE_MEDIA pendingPlatform;
    private UMShareListener pendingListener;

    private UMShareAPI() {
    }

    /**
     * context is not used here, unlike the Umeng SDK, whose get sets itself up from it.
     */
    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Whether the platform's client app is installed. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Every platform of SHARE_MEDIA is supported. */
    public boolean isSupport(Activity activity, SHARE_MEDIA platform) {
        return platform != null;
    }

    synchronized void await(SHARE_MEDIA platform, UMShareListener listener) {
        pendingPlatform = platform;
        pendingListener = listener;
    }

    /** Ends the pending share: RESULT_OK is a success, any other result a cancel. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SHARE_MEDIA platform;
        UMShareListener listener;
        synchronized (this) {
            if (requestCode != REQUEST_CODE || pendingListener == null) {
                return;
            }
            platform = pendingPlatform;
            listener = pendingListener;
            pendingPlatform = null;
            pendingListener = null;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(platform);
        } else {
            listener.onCancel(platform);
        }
    }
}
