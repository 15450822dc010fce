/*
 * A lazily made singleton keeps one LocationManager, one listener and the current callback.
 * setAddressCallback calls start, which cancels any running request, then for each enabled
 * provider keeps the newest last-known fix and registers the listener; after the loop that fix
 * goes to deliver. The listener's first fresh fix cancels all requests and goes to deliver too.
 * deliver reports the coordinates at once and, where a geocoder exists, looks up an address on a
 * new thread and posts it back.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * One-shot device location through LocationManager (GPS and network providers). Setting a
 * callback starts a lookup: the last known fix, if any, is reported at once, then the first fresh
 * fix, after which updates stop. Coordinates are WGS-84. Every callback runs on the main thread.
 * The caller must hold a location permission.
 */
public class LocationUtils {

    /**
     * Minimum gap between updates; the distance passed with it is 0, so any move counts.
     */
    private static final long MIN_TIME_MS = 1000;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object.
     */
    private static volatile LocationUtils sInstance;

    private final LocationManager locationManager;
    /**
     * Holds the application context, so the singleton never keeps an activity alive.
     */
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by every setAddressCallback; deliver reads it when a fix arrives, so a fix reaches
     * whichever callback is current then.
     */
    private AddressCallback addressCallback;

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double latitude, double longitude);
    }

    private LocationUtils(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LocationUtils.class) {
                if (sInstance == null) {
                    // Only the first caller's context is used; later ones are ignored.
                    sInstance = new LocationUtils(context);
                }
            }
        }
        return sInstance;
    }

    /** Replaces any earlier callback and starts a new lookup. */
    public void setAddressCallback(AddressCallback callback) {
        this.addressCallback = callback;
        // A null callback still starts a lookup; its fixes are then dropped in deliver.
        start();
    }

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Stopped before delivering so no second fresh fix arrives for this lookup.
            stop();
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private void start() {
        if (locationManager == null) {
            KLog.e("LocationUtils: no location service");
            return;
        }
        // Clears requests from an earlier lookup so only one set of updates runs.
        stop();
        try {
            Location last = null;
            boolean requested = false;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locationManager.isProviderEnabled(provider)) {
                    continue;
                }
                Location known = locationManager.getLastKnownLocation(provider);
                // Across both providers the fix with the later timestamp wins: a GPS fix from an
                // hour ago loses to a network fix from a minute ago.
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                // Updates arrive on the main looper, so onLocationChanged runs on the main thread.
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, 0, listener, Looper.getMainLooper());
                requested = true;
            }
            if (!requested) {
                KLog.e("LocationUtils: location is switched off");
            }
            if (last != null) {
                // A lookup can therefore report twice: the cached fix here, then the fresh one.
                deliver(last);
            }
        } catch (SecurityException e) {
            // The rest of start is skipped once the error is logged.
            KLog.e("LocationUtils: no location permission " + e.getMessage());
        }
    }

    private void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private void deliver(final Location location) {
        // Copied once so the geocoder thread reports to the same callback that got the
        // coordinates, even if setAddressCallback runs meanwhile.
        final AddressCallback callback = addressCallback;
        if (callback == null || location == null) {
            return;
        }
        callback.onGetLocation(location.getLatitude(), location.getLongitude());
        // Without a geocoder only onGetLocation is called.
        if (!Geocoder.isPresent()) {
            return;
        }
        // Geocoding blocks on the network, so it runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asks for at most one result; IOException covers a missing network or
                    // service, IllegalArgumentException covers coordinates out of range.
                    List<Address> addresses = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // When no address is found, onGetAddress is never called for this fix.
                    if (addresses != null && !addresses.isEmpty()) {
                        final Address address = addresses.get(0);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onGetAddress(address);
                            }
                        });
                    }
                } catch (IOException | IllegalArgumentException e) {
                    KLog.e("LocationUtils: geocoding failed " + e.getMessage());
                }
            }
        }, "LocationUtils-geocoder").start();
    }
}
