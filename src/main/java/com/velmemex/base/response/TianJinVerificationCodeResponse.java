/*
 * Mutable model for the verification-code endpoint, holding an integer expiry time, a path to the
 * verification image and a business code. Each field is read and written through a getter and
 * setter pair.
 */
package com.velmemex.base.response;

/**
 * 天津接口所需验证码数据模型
 */
public class TianJinVerificationCodeResponse {

    /**
     * Stays 0 until set; the unit is not fixed here.
     */
    private int ExpiresTime;
    private String VerificationImagePath;
    private String BizCode;

    public int getExpiresTime() {
        return ExpiresTime;
    }

    public void setExpiresTime(int expiresTime) {
        ExpiresTime = expiresTime;
    }

    public String getVerificationImagePath() {
        return VerificationImagePath;
    }

    public void setVerificationImagePath(String verificationImagePath) {
        VerificationImagePath = verificationImagePath;
    }

    public String getBizCode() {
        return BizCode;
    }

    public void setBizCode(String bizCode) {
        BizCode = bizCode;
    }
}
