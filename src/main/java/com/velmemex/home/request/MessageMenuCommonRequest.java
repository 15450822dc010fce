/*
 * Request that carries one message type, built with the no-argument constructor.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;

/**
 * 信鸽
 */

public class MessageMenuCommonRequest extends BaseRequest {
    /**
     * Stays 0 until setType is called, normally with TYPE_REMIND or TYPE_SYSTEM.
     */
    private int Type;

    public static final int TYPE_REMIND = 1;  //提醒
    public static final int TYPE_SYSTEM = 2;  //系统

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
