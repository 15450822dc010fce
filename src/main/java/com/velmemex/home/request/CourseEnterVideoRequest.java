/*
 * Request sent when a course section's video is opened. The constructor passes the token to
 * BaseRequest and sets the section, view type and class. SourceType, ViewWay and DeviceInfo keep
 * their field defaults unless their setters are called.
 */
package com.velmemex.home.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

/**
 * 进入视频播放
 */

public class CourseEnterVideoRequest extends BaseRequest {
    private int CourseSectionId;
    private int ViewType;//1.视频、2.录播、3.直播
    private int ClassId;
    /**
     * Starts at 2 for every instance, and only setSourceType changes it.
     */
    private int SourceType = 2;
    /**
     * The constructor does not set this, so it stays 0 until setViewWay is called.
     */
    private int ViewWay;
    /**
     * Read from UserInfoUtils once, when the object is created; later calls to UserInfoUtils do
     * not update it, only setDeviceInfo does.
     */
    private String DeviceInfo = UserInfoUtils.getDeviceInfo();

    public CourseEnterVideoRequest(String token, int courseSectionId, int viewType, int classId) {
        super(token);
        this.CourseSectionId = courseSectionId;
        this.ViewType = viewType;
        this.ClassId = classId;
    }

    public int getCourseSectionId() {
        return CourseSectionId;
    }

    public void setCourseSectionId(int courseSectionId) {
        CourseSectionId = courseSectionId;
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
