/*
 * Turns a bitmap into a single-line Base64 string of its JPEG bytes.
 */
package com.velmemex.base.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap encoding for JSON uploads.
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /** JPEG (quality 100) as Base64 on one line; null for a null bitmap. */
    public static String bitmapToString(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG; JPEG stores no alpha, so transparent pixels lose
        // their transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP leaves out the line breaks DEFAULT would insert, so the string can sit in a JSON
        // value as it is.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
