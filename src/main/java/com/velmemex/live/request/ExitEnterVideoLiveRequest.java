/*
 * Collects the values for exiting a video: institution, video, course and class ids, an exit type,
 * a type code and device information. The integer fields are set one by one through setters.
 * DeviceInfo has no value setter and is filled only by calling setDevice.
 */
package com.velmemex.live.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

import java.io.Serializable;

/**
 * 描述： 退出视屏接口
 */
public class ExitEnterVideoLiveRequest extends BaseRequest implements Serializable {
    private int TrainingInstitutionId;

    private int VideoId;

    private int ExitType;

    private int CourseId;

    private String DeviceInfo;

    private int ClassId;

    private int Type;

    public String getDeviceInfo() {
        return DeviceInfo;
    }

    /**
     * Takes no argument and stores whatever UserInfoUtils reports at that moment, so call it
     * before sending; otherwise DeviceInfo stays null.
     */
    public void setDevice() {
        DeviceInfo = UserInfoUtils.getDeviceInfo();
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public int getExitType() {
        return ExitType;
    }

    public void setExitType(int exitType) {
        ExitType = exitType;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

}
