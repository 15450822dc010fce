package com.velmemex.base.network;

/**
 * 通用常量
 */
public class Constants {

    /**
     * 网络监听，动态注册广播
     */
    public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
}
