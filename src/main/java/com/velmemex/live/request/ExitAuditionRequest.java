/*
 * Holds a key id and an exit type for leaving an audition; unlike most requests here it implements
 * Serializable directly instead of extending BaseRequest.
 */
package com.velmemex.live.request;

import java.io.Serializable;

/**
 * 描述： 退出试听
 */
public class ExitAuditionRequest implements Serializable{

    private int KeyId;

    private int ExitType;

    public int getKeyId() {
        return KeyId;
    }

    public void setKeyId(int keyId) {
        KeyId = keyId;
    }

    public int getExitType() {
        return ExitType;
    }

    public void setExitType(int exitType) {
        ExitType = exitType;
    }
}
