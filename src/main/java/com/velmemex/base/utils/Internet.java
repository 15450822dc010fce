/*
 * Answers three yes-or-no questions about the active network, asking ConnectivityManager afresh on
 * each call with nothing cached.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State of the active network connection.
 */
public class Internet {

    private static final Internet INSTANCE = new Internet();

    private Internet() {
    }

    public static Internet getInstance() {
        return INSTANCE;
    }

    public boolean isConnectingToInternet(Context context) {
        NetworkInfo info = activeNetwork(context);
        // False when there is no connectivity service or no active network.
        return info != null && info.isConnected();
    }

    public boolean isWIFI(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Ethernet or another non-Wi-Fi, non-mobile link counts as connected but is neither WIFI
        // nor mobile here, whereas NetworkManager sorts such links by metering.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isMobile(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        // The application context is used, so any Context can be passed.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
