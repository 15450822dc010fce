/*
 * Request body reporting exit from a course video: whether it finished, the recorded time, a key
 * id and the class id. Like the enter request, it fixes the source type at 2 and reads device
 * information when built. View type and view way stay 0 until their setters are called.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

public class CourseExitVideoRequest extends BaseRequest {
    private boolean Finished;
    private int RecordTime;
    private int KeyId;
    /**
     * Unlike in CourseEnterVideoRequest, ViewType is not a constructor argument here and stays 0
     * unless setViewType is called.
     */
    private int ViewType;
    private int ClassId;
    private int SourceType;
    private String DeviceInfo;
    private int ViewWay;

    public CourseExitVideoRequest(String token, boolean finished, int recordTime, int keyId, int classId) {
        super(token);
        this.Finished = finished;
        this.RecordTime = recordTime;
        this.KeyId = keyId;
        this.ClassId = classId;
        // This is the same fixed value 2 that CourseEnterVideoRequest sets, and it can be replaced
        // only through setSourceType.
        this.SourceType = 2;
        this.DeviceInfo = UserInfoUtils.getDeviceInfo();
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
}
