/*
 * Request body for the login call in ApiService, carrying phone, password, device, app version,
 * application id and a customized flag.
 */
package com.velmemex.main.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

public class LoginRequest extends BaseRequest implements Serializable {
    private String phone;
    private String passWord;
    /**
     * Device and AppVersion start as empty strings, so the no-argument constructor leaves them
     * non-null, while ApplicationId and Customized start as null.
     */
    private String Device = "";
    private String AppVersion = "";
    private String ApplicationId;
    /**
     * Boxed Boolean, so it can stay unset as null instead of false.
     */
    private Boolean Customized;

    public LoginRequest() {
    }

    /**
     * Leaves ApplicationId and Customized unset; they can be filled through their setters.
     */
    public LoginRequest(String phone, String passWord, String device, String appVersion) {

        this.phone = phone;
        this.passWord = passWord;
        Device = device;
        AppVersion = appVersion;
    }

    public String getDevice() {
        return Device;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public Boolean getCustomized() {
        return Customized;
    }

    public void setCustomized(Boolean customized) {
        Customized = customized;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
