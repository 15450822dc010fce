/*
 * Four network kinds, one of which the Network annotation's netType picks.
 */
package com.velmemex.base.network;

/**
 * 网络类型
 */
public enum NetType {
    AUTO, NONE, WIFI, MOBILE
}
