/*
 * Reads and writes four boolean user settings through the shared SPUtils instance. Each getter
 * supplies its default when the key was never stored, and each setter writes the new value
 * straight away.
 */
package com.velmemex.base.utils;

import com.velmemex.base.global.SPKeyGlobal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * User settings. Defaults: download on Wi-Fi only, auto-play next video and push on; skip intro off.
 */
public class SettingUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private SettingUtils() {
    }

    /**
     * True forbids downloading over a mobile network.
     */
    public static boolean getIsWifiDownload() {
        // This default of true applies until setIsWifiDownload is first called. After that the
        // stored value wins, even if it is the same as the default.
        return SPUtils.getInstance().getBoolean(SPKeyGlobal.Setting.IsWifiDownload, true);
    }

    public static void setIsWifiDownload(boolean value) {
        SPUtils.getInstance().put(SPKeyGlobal.Setting.IsWifiDownload, value);
    }

    public static boolean getIsAutoPlay() {
        return SPUtils.getInstance().getBoolean(SPKeyGlobal.Setting.IsAutoPlay, true);
    }

    public static void setIsAutoPlay(boolean value) {
        SPUtils.getInstance().put(SPKeyGlobal.Setting.IsAutoPlay, value);
    }

    public static boolean getIsJumpHead() {
        // This is the only setting whose default is false, so it reads off until the user turns it
        // on.
        return SPUtils.getInstance().getBoolean(SPKeyGlobal.Setting.IsJumpHead, false);
    }

    public static void setIsJumpHead(boolean value) {
        SPUtils.getInstance().put(SPKeyGlobal.Setting.IsJumpHead, value);
    }

    public static boolean getIsPushOn() {
        return SPUtils.getInstance().getBoolean(SPKeyGlobal.Setting.IsPushOn, true);
    }

    public static void setIsPushOn(boolean value) {
        SPUtils.getInstance().put(SPKeyGlobal.Setting.IsPushOn, value);
    }
}
