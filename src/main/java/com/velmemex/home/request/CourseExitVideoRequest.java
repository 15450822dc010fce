/*
 * Request sent when video playback is left. It carries whether viewing finished, the recorded
 * time, the record key and the class, with the token passed to BaseRequest. SourceType starts at
 * 2, and DeviceInfo is read from UserInfoUtils when the object is built.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

/**
 * 返回视频播放的接口
 */

public class CourseExitVideoRequest extends BaseRequest {
    private int KeyId;
    private boolean Finished;
    private int RecordTime;
    /**
     * The constructor does not set this, and ViewWay is not set either, so both stay 0 until their
     * setters are called.
     */
    private int ViewType;//1.视频、2.录播、3.直播
    private int ClassId;
    private String DeviceInfo = UserInfoUtils.getDeviceInfo();
    private int SourceType = 2;
    private int ViewWay;

    /**
     * The openTime argument is stored as RecordTime and keyId as KeyId. The parameter order
     * differs from the field order, so callers must pass isFinished and openTime before keyId and
     * classId.
     */
    public CourseExitVideoRequest(String token, boolean isFinished, int openTime, int keyId, int classId) {
        super(token);
        this.Finished = isFinished;
        this.RecordTime = openTime;
        this.KeyId = keyId;
        this.ClassId = classId;
    }

    public int getKeyId() {
        return KeyId;
    }

    public void setKeyId(int keyId) {
        KeyId = keyId;
    }

    public boolean isFinished() {
        return Finished;
    }

    public void setFinished(boolean finished) {
        Finished = finished;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        RecordTime = recordTime;
    }

    public int getViewType() {
        return ViewType;
    }

    public void setViewType(int viewType) {
        ViewType = viewType;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

    public int getViewWay() {
        return ViewWay;
    }

    public void setViewWay(int viewWay) {
        ViewWay = viewWay;
    }

    public String getDeviceInfo() {
        return DeviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        DeviceInfo = deviceInfo;
    }
}
