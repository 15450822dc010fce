/*
 * Keeps one process-wide view of the connection type and fans changes out to registered objects by
 * reflection. init stores the starting type and registers the receiver. Each broadcast recomputes
 * the type with currentType, and only when it differs from current does dispatch call the matching
 * annotated methods. registerObserver scans an observer's public methods once and caches them per
 * object, and dispatch walks those cached lists in registration order.
 */
package com.velmemex.base.network;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Network change bus. Observers declare public methods annotated with {@link Network} that take
 * one {@link NetType}. Only real changes are passed on (the state at init() is not announced; the
 * callers check it themselves), on the main thread. A method with netType AUTO gets every change;
 * one with WIFI or MOBILE gets the changes to or from that type.
 */
public class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    /**
     * Keyed by the observer object through equals and hashCode, in registration order; each value
     * holds that observer's matching methods, possibly none.
     */
    private final Map<Object, List<Method>> observers = new LinkedHashMap<>();
    private Application application;
    /**
     * Last type seen; each broadcast is compared with it, so repeated broadcasts for the same type
     * are dropped.
     */
    private NetType current = NetType.NONE;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /** Starts listening; later calls do nothing. */
    public void init(Application application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        // current is set before the receiver is registered, so a first broadcast that reports the
        // same type finds no change and announces nothing.
        current = currentType(application);
        application.registerReceiver(receiver, new IntentFilter(Constants.ACTION_CONNECTIVITY_CHANGE));
    }

    public void registerObserver(Object observer) {
        // A second registration of the same object is ignored, so its methods are never called
        // twice for one change.
        if (observer == null || observers.containsKey(observer)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        // getMethods returns only public methods, inherited ones included, so a private or
        // protected annotated method is never found.
        for (Method method : observer.getClass().getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(Network.class) && params.length == 1 && params[0] == NetType.class) {
                methods.add(method);
            }
        }
        observers.put(observer, methods);
    }

    public void unRegisterObserver(Object observer) {
        observers.remove(observer);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's extras are not read; the type is asked afresh from ConnectivityManager.
            NetType type = currentType(context);
            if (type == current) {
                return;
            }
            NetType previous = current;
            current = type;
            dispatch(previous, type);
        }
    };

    private void dispatch(NetType previous, NetType type) {
        // A copy, since an observer may unregister itself from its callback.
        for (Map.Entry<Object, List<Method>> entry : new ArrayList<>(observers.entrySet())) {
            for (Method method : entry.getValue()) {
                NetType wanted = method.getAnnotation(Network.class).netType();
                // Example: WIFI to NONE reaches AUTO and WIFI methods (WIFI being the previous
                // type) but not MOBILE ones; the argument is always the new type, here NONE.
                if (wanted != NetType.AUTO && wanted != type && wanted != previous) {
                    continue;
                }
                try {
                    method.invoke(entry.getKey(), type);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // A failing observer is logged and the loop goes on, so one bad callback does
                    // not stop the rest.
                    KLog.e("NetworkManager: " + method.getName() + " failed " + e);
                }
            }
        }
    }

    private static NetType currentType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as NONE.
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NetType.MOBILE;
        }
        // Ethernet, VPN and the like count by whether they are billed by volume.
        return manager.isActiveNetworkMetered() ? NetType.MOBILE : NetType.WIFI;
    }
}
