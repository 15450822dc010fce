/*
 * Request body describing entry into a course section video. The constructor takes the token,
 * section id, view type and class id, and fills in the source type and device information itself.
 * Every field has a setter, so a caller can override any of these values before sending.
 */
package com.velmemex.course.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

public class CourseEnterVideoRequest extends BaseRequest {
    private int CourseSectionId;
    private int ViewType;
    private int ClassId;
    private int SourceType;
    /**
     * The constructor does not set ViewWay, so it stays 0 until setViewWay is called.
     */
    private int ViewWay;
    private String DeviceInfo;

    public CourseEnterVideoRequest(String token, int sectionId, int viewType, int classId) {
        super(token);
        this.CourseSectionId = sectionId;
        this.ViewType = viewType;
        this.ClassId = classId;
        // Every request built here has source type 2, unless setSourceType replaces it afterwards.
        this.SourceType = 2;
        // Device info is read once, when the object is built, so it reflects the device state at
        // that moment unless setDeviceInfo replaces it.
        this.DeviceInfo = UserInfoUtils.getDeviceInfo();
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
