/*
 * Holds one public, non-final static that stays null until assigned from outside this class.
 */
package com.velmemex.base.utils;

/**
 * Device id sent by HttpInterceptor in the deviceId header; null leaves the header out.
 */
public class MacTools {

    public static String LOCAL_MAC = null;

    private MacTools() {
    }
}
