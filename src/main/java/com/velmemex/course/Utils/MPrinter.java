/*
 * Static wrappers that send messages to KLog at debug, info, warn and error levels under one
 * shared tag.
 */
package com.velmemex.course.Utils;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * @Description: 打印类
 */
public class MPrinter {

    private static final String TAG = "Quillon";

    public static void printD(String desc) {
        KLog.d(TAG, desc);
    }

    public static void printI(String desc) {
        KLog.i(TAG, desc);
    }

    public static void printW(String desc) {
        KLog.w(TAG, desc);
    }

    public static void printE(String desc) {
        KLog.e(TAG, desc);
    }
}
