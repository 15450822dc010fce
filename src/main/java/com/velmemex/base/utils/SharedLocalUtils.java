/*
 * Stores the institution logo URL and the watermark text in preferences, and reads the watermark
 * back. A null value is written as an empty string.
 */
package com.velmemex.base.utils;

import com.velmemex.base.global.SPKeyGlobal;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The institution's logo and video watermark as last fetched (Training/GetTrainingLogo).
 */
public class SharedLocalUtils {

    private SharedLocalUtils() {
    }

    public static void saveTrainingLogo(String logoUrl) {
        // Writing an empty string in place of null keeps put from receiving a null value. A null
        // saved here therefore reads back the same as a value that was never saved.
        SPUtils.getInstance().put(SPKeyGlobal.TRAINING_LOGO, logoUrl == null ? "" : logoUrl);
    }

    public static void saveWaterMarking(String waterMarking) {
        SPUtils.getInstance().put(SPKeyGlobal.TRAINING_WATER_MARKING, waterMarking == null ? "" : waterMarking);
    }

    /**
     * Returns an empty string both before any save and after a null was saved.
     */
    public static String getWaterMarking() {
        return SPUtils.getInstance().getString(SPKeyGlobal.TRAINING_WATER_MARKING, "");
    }
}
