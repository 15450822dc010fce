/*
 * Holds two string keys shared by the message screens.
 */
package com.velmemex.home.utils;

public class MessageUtils {
    public static final String KEY_MESSAGE_READ_FRESH = "key_message_read_fresh";
    public static final String KEY_MESSAGE_FRESH_MESSAGE_NUM = "KEY_MESSAGE_FRESH_MESSAGE_NUM";
}
