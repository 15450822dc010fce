/*
 * Heartbeat record of viewing time for one class, course and section item, built in a single
 * constructor that passes the token to BaseRequest and stores the rest. The caller supplies the
 * source, view mode and submit type codes listed on the fields, while the constructor fills in
 * device info itself. Setters let any field change after construction.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

public class HeartBeatRequest extends BaseRequest {

    /**************************************************
     * 班级id
     *************************************************/
    private int ClassId;
    /**************************************************
     * 课程Id
     *************************************************/
    private int CourseId;
    /*************************************************
     * 课次Id
     ************************************************/
    private int SectionId;
    /********************************************
     * keyId
     *******************************************/
    private String KeyId;
    /*********************************************
     * 播放、浏览时长（s）
     *********************************************/
    private int RecordTime;
    /********************************************
     * 来源类型:1：视频，2：资料，3：试卷
     *******************************************/
    private int SourceType;
    /*******************************************
     * 阅览方式 1、视图模式  2、乐读模式
     *******************************************/
    private int ViewWay;
    /*******************************************
     * 设备信息
     *******************************************/
    private String DeviceInfo;
    /*******************************************
     * 请求方式：0离线数据，1表示在线时数据，2表示切换到离线时数据
     ******************************************/
    private int SubmitType;

    /**
     * After the token come eight arguments in this order: class, course, section, key id, record
     * time, source type, view way, submit type; seven are ints, so two swapped ones still compile
     * and only the order tells them apart.
     */
    public HeartBeatRequest(String token, int classId, int courseId, int sectionId, String keyId, int recordTime, int sourceType, int viewWay, int submitType) {
        super(token);
        ClassId = classId;
        CourseId = courseId;
        SectionId = sectionId;
        KeyId = keyId;
        RecordTime = recordTime;
        SourceType = sourceType;
        ViewWay = viewWay;
        // The only field not taken from a parameter: it is read from UserInfoUtils at build time,
        // so an object built earlier keeps that value until setDeviceInfo replaces it.
        DeviceInfo = UserInfoUtils.getDeviceInfo();
        SubmitType = submitType;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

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

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        RecordTime = recordTime;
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

    public int getSubmitType() {
        return SubmitType;
    }

    public void setSubmitType(int submitType) {
        SubmitType = submitType;
    }

}
