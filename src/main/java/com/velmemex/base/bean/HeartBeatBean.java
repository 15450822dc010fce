/*
 * Carries a single string KeyId, which is null until set.
 */
package com.velmemex.base.bean;

public class HeartBeatBean {

    String KeyId;

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }
}
