// Stand-in for the JPush SDK (cn.jpush.android.api), a vendor push cloud service: written from its
// callers, it keeps the alias and the stopped state in memory and talks to no server.
package cn.jpush.android.api;

import android.content.Context;

/**
 * The device's push registration: the alias the app's server pushes to, and whether pushes are
 * stopped. An empty alias clears it.
 */
public class JPushInterface {
    private static String alias;
    private static boolean stopped;

    /** Sets the alias for this device; sequence only tags the request. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        // The alias is set at once here; JPush sets it through its server and, like getAlias,
        // reports the result to a JPushMessageReceiver.
        JPushInterface.alias = alias == null || alias.isEmpty() ? null : alias;
    }

    /** The alias set last, or null; sequence is not checked. */
    public static synchronized String getAlias(Context context, int sequence) {
        return alias;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }
}
