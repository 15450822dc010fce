/*
 * Reports a video download's state for one course section. The token goes to BaseRequest, and
 * progress, a status code and device info are kept with the ids. All values are fixed in the
 * single constructor, though each field also has a setter.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

public class DownloadVideoRequest extends BaseRequest {

    /****************************************************
     * 课程Id
     ***************************************************/
    private int CourseId;
    /****************************************************
     * 课次Id
     ***************************************************/
    private int SectionId;
    /*****************************************************
     * 下载百分比
     ****************************************************/
    private int Progress;
    /*****************************************************
     * 状态：1：开始  2：暂停  3：正在下载  4：下载完成
     ****************************************************/
    private int Status;
    /*****************************************************
     * 设备信息
     ****************************************************/
    private String DeviceInfo;

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getProgress() {
        return Progress;
    }

    public void setProgress(int progress) {
        Progress = progress;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * The only constructor, so BaseRequest always receives the token; course, section, progress
     * and status are all plain ints, so swapped arguments still compile.
     */
    public DownloadVideoRequest(String token, int courseId, int sectionId, int progress, int status) {
        super(token);
        CourseId = courseId;
        SectionId = sectionId;
        Progress = progress;
        Status = status;
        // Device info is read once here from UserInfoUtils rather than passed in; setDeviceInfo
        // can replace it later.
        DeviceInfo = UserInfoUtils.getDeviceInfo();

    }

    public String getDeviceInfo() {
        return DeviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        DeviceInfo = deviceInfo;
    }
}
