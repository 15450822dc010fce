/*
 * Holds the version record returned by the version-check call in ApiService: a force-update flag,
 * a build number, a version string, a download path, a note and an add time, each read and written
 * through a plain getter and setter.
 */
package com.velmemex.main.entity;

import java.io.Serializable;

/**
 * Serializable, so an instance can be put into a Bundle or Intent extra as a whole.
 */
public class VersionMessageEntity implements Serializable {

    private boolean ForceUpdate;
    private int Build;
    private String Version;
    private String Path;
    private String Note;
    private String AddTime;


    public boolean isForceUpdate() {
        return ForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        ForceUpdate = forceUpdate;
    }

    public int getBuild() {
        return Build;
    }

    public void setBuild(int build) {
        Build = build;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }
}
