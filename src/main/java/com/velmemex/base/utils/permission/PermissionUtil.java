/*
 * Works out which permissions from a list are not yet granted. checkPermission reports whether
 * that set is empty, and requestPermission asks the system for just those permissions. Both go
 * through the same missing helper.
 */
package com.velmemex.base.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks; the result of a request arrives in the activity's
 * onRequestPermissionsResult with the given request code.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    /**
     * True when every permission in the list is granted. requestCode is not used here; it is
     * taken so both calls read alike.
     */
    public static boolean checkPermission(Activity activity, List<String> permissions, int requestCode) {
        // An empty list counts as all granted.
        return missing(activity, permissions).isEmpty();
    }

    /**
     * Asks for the permissions of the list that are not granted yet.
     */
    public static void requestPermission(Activity activity, List<String> permissions, int requestCode) {
        List<String> missing = missing(activity, permissions);
        // When everything is already granted, no request is made, so the activity receives no
        // onRequestPermissionsResult call for this code.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Keeps the input order and includes duplicates as many times as they appear.
     */
    private static List<String> missing(Activity activity, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
