/*
 * Holds the intent extra keys and broadcast action names shared by the online exam service, the
 * code that starts it and the receivers of its broadcasts.
 */
package com.velmemex.exam.online.service;

public class WebSocketBroadcastConstants {

    public static final String KEY_STOP_WEB_SOCKET = "KEY_STOP_WEB_SOCKET";

    public static final String SERVICE_DEMO = "SERVICE_DEMO";

    public static final String WEB_SOCKET_BROADCAST_POP_WINDOW = "WEB_SOCKET_BROADCAST_POP_WINDOW";

    public static final String KEY_PHONE = "key_phone";

    public static final String KEY_CURRENT_TRAINING_ID = "KEY_CURRENT_TRAINING_ID";


    public static final String KEY_PAPER_ID = "paper_id";

}
