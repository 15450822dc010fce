/*
 * Request body carrying the saved phone and password for a fresh login, plus an application id and
 * a Customized flag set after construction.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of the Account/Login call made to log in again with the saved phone and password; the
 * same fields as main's LoginRequest.
 */
public class ReLoginRequest extends BaseRequest {
    private String phone;
    private String passWord;
    /**
     * Device and AppVersion have no setter here and start as empty strings, not null.
     */
    private String Device = "";
    private String AppVersion = "";
    /**
     * ApplicationId and Customized stay null until their setters are called.
     */
    private String ApplicationId;
    private Boolean Customized;

    public ReLoginRequest(String phone, String passWord) {
        this.phone = phone;
        this.passWord = passWord;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setCustomized(Boolean customized) {
        Customized = customized;
    }
}
