// Stand-in for the MVVMHabit fork (me.goldze.mvvmhabit): Utils, written from its callers.
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

/** Holds the application context for the other utilities. */
public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(@NonNull Context context) {
        Utils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        if (context == null) {
            // This stub throws IllegalStateException, whereas MVVMHabit's Utils throws
            // NullPointerException before init.
            throw new IllegalStateException("Utils.init was not called (BaseApplication.setApplication)");
        }
        return context;
    }
}
