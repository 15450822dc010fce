/*
 * Passes MD5 hashing to the utilcode library's class of the same name, which is why that call
 * names it in full.
 */
package com.velmemex.base.utils;

/**
 * Hashing used for passwords and the request signature.
 */
public class EncryptUtils {

    private EncryptUtils() {
    }

    /**
     * MD5 of the UTF-8 bytes as upper-case hex (callers lower-case it where the server wants that).
     */
    public static String encryptMD5ToString(String data) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(data);
    }
}
