/*
 * Holds fixed Chinese prompt strings and symbols for user-facing messages.
 */
package com.velmemex.live.utils;

public class StrUtil {
    //提示信息
    public static final String NO_NET_WORK = "没有网络,请连接网络";
    //提示信息
    public static final String REQUEST_ERROR = "网络请求出错";
    //提示信息
    public static final String LIVE_NO_START = "直播尚未开始~~";
    //提示信息
    public static final String PEOPLE = "人";
    //百分号
    public static final String PERCENT_SIGN = "%";
}
