/*
 * Serializable data holder for one app crash report: two int codes (Id, Source) plus text fields
 * for build and device details, the current date, the stack trace, recorded user actions, system
 * version, application id, user phone and web API URL. Every field is reached only through its
 * plain getter and setter pair, and no setter validates, trims or copies its argument, so null and
 * empty strings are stored exactly as given.
 */
package me.goldze.mvvmhabit.entity;

import java.io.Serializable;

public class AppCrashInfoEntity implements Serializable {

    /**
     * Id and Source are primitives, so an entity that never had them set reads 0, while every
     * String field reads null.
     */
    private int Id;
    private int Source;
    private String BuildVersion;
    private String BuildDate;
    private String CurrentDate;
    private String Device;
    private String StackTrace;
    private String UserActions;
    private String SystemVersion;
    private String ApplicationId;
    private String UserPhone;
    private String WebApiUrl;

    /**
     * Accessors keep the capitalised field names; the lowercase parameter in each setter is what
     * lets a bare assignment such as Id = id work without a this prefix.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public String getBuildVersion() {
        return BuildVersion;
    }

    public void setBuildVersion(String buildVersion) {
        BuildVersion = buildVersion;
    }

    public String getBuildDate() {
        return BuildDate;
    }

    public void setBuildDate(String buildDate) {
        BuildDate = buildDate;
    }

    public String getCurrentDate() {
        return CurrentDate;
    }

    public void setCurrentDate(String currentDate) {
        CurrentDate = currentDate;
    }

    public String getDevice() {
        return Device;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public String getStackTrace() {
        return StackTrace;
    }

    public void setStackTrace(String stackTrace) {
        StackTrace = stackTrace;
    }

    public String getUserActions() {
        return UserActions;
    }

    public void setUserActions(String userActions) {
        UserActions = userActions;
    }

    public String getSystemVersion() {
        return SystemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        SystemVersion = systemVersion;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getWebApiUrl() {
        return WebApiUrl;
    }

    public void setWebApiUrl(String webApiUrl) {
        WebApiUrl = webApiUrl;
    }
}
