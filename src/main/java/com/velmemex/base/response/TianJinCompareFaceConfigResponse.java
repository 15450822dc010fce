/*
 * Immutable pair of an integer expiry time and a business code, returned by the face-compare
 * configuration endpoint. Both values are fixed in the constructor, and the class has no setters.
 */
package com.velmemex.base.response;

/**
 * 天津人脸比对配置Response
 */
public class TianJinCompareFaceConfigResponse {

    private final int ExpiresTime;

    private final String BizCode;

    public TianJinCompareFaceConfigResponse(int expiresTime, String bizCode) {
        ExpiresTime = expiresTime;
        BizCode = bizCode;
    }

    public int getExpiresTime() {
        return ExpiresTime;
    }

    public String getBizCode() {
        return BizCode;
    }
}
