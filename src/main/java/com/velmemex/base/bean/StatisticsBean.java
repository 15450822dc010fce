/*
 * Holds one video viewing record: the user and class, the course, section and video, the create,
 * start and end time strings, viewing durations, and client and device details. Some fields are
 * preset: Client is "android", SourceType is 2, and the time strings and IpAddress are empty, so a
 * new record already carries those values. KeyId gathers ids, and addKeyId rejects duplicates;
 * toString dumps every field.
 */
package com.velmemex.base.bean;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class StatisticsBean {
    /**
     * BigInteger, so this id is not bound to the long range; it is the only id here not held as an
     * int.
     */
    private BigInteger LocalId;
    private int UserId;
    private String UserName;
    private String Phone;
    private int ClassId;
    private String ClassName;
    private int CourseId;
    private String CourseName;
    private int CourseSectionId;
    private String CourseSectionName;
    private int VideoId;
    /**
     * CreateTime, StartTime and EndTime start as empty strings, not null, and no format is
     * enforced on them here.
     */
    private String CreateTime = "";
    private String StartTime = "";
    private String EndTime = "";
    // 视频观看时长
    private int TimeView = 0;
    private int RecordTime;
    /**
     * Stored as an int rather than a boolean, and nothing here limits it to 0 or 1.
     */
    private int IsFinished;
    private String IpAddress = "";
    //http请求来源，2是Android
    private int SourceType = 2;
    //观看方式:0在线,1下载
    private int ViewWay;
    private String Client = "android";
    /**
     * Edition, DeviceType and DeviceSystemEdition have no default and stay null until set, unlike
     * Client.
     */
    private String Edition;
    private String DeviceType;
    private String DeviceSystemEdition;
    private List<String> KeyId = new ArrayList<>();//同一个id只被记录一次

    // 该记录从哪一秒开始
    private int FromRecordTime;

    public int getFromRecordTime() {
        return FromRecordTime;
    }

    public void setFromRecordTime(int fromRecordTime) {
        FromRecordTime = fromRecordTime;
    }

    /**
     * 如果不存在，则添加
     *
     * @return true：新增
     */
    public boolean addKeyId(String keyId) {
        // Linear scan with equals, so the cost grows with the number of ids held. For example,
        // with ids [a, b], addKeyId("b") returns false and leaves the list unchanged, while
        // addKeyId("c") appends and returns true.
        for (String s :
                KeyId) {
            if (s.equals(keyId)) {
                return false;
            }
        }
        // Reached only when no existing element equals keyId, so insertion order is kept and each
        // accepted id appears once.
        KeyId.add(keyId);
        return true;
    }

    /**
     * Returns the live list, so anything added through it skips the duplicate check in addKeyId.
     */
    public List<String> getKeyId() {
        return KeyId;
    }


    public BigInteger getLocalId() {
        return LocalId;
    }

    public void setLocalId(BigInteger localId) {
        LocalId = localId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public int getCourseSectionId() {
        return CourseSectionId;
    }

    public void setCourseSectionId(int courseSectionId) {
        CourseSectionId = courseSectionId;
    }

    public String getCourseSectionName() {
        return CourseSectionName;
    }

    public void setCourseSectionName(String courseSectionName) {
        CourseSectionName = courseSectionName;
    }

    public int getVideoId() {
        return VideoId;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public int getTimeView() {
        return TimeView;
    }

    public void setTimeView(int timeView) {
        TimeView = timeView;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        RecordTime = recordTime;
    }

    public int getIsFinished() {
        return IsFinished;
    }

    public void setIsFinished(int isFinished) {
        IsFinished = isFinished;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public void setIpAddress(String ipAddress) {
        IpAddress = ipAddress;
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

    public String getClient() {
        return Client;
    }

    public void setClient(String client) {
        Client = client;
    }

    public String getEdition() {
        return Edition;
    }

    public void setEdition(String edition) {
        Edition = edition;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getDeviceSystemEdition() {
        return DeviceSystemEdition;
    }

    public void setDeviceSystemEdition(String deviceSystemEdition) {
        DeviceSystemEdition = deviceSystemEdition;
    }

    /**
     * Lists every field. The key ids print under the label keyIds rather than the field name, and
     * null strings print quoted, as Phone='null'.
     */
    @Override
    public String toString() {
        return "StatisticsBean{" +
                "LocalId=" + LocalId +
                ", UserId=" + UserId +
                ", UserName='" + UserName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", ClassId=" + ClassId +
                ", ClassName='" + ClassName + '\'' +
                ", CourseId=" + CourseId +
                ", CourseName='" + CourseName + '\'' +
                ", CourseSectionId=" + CourseSectionId +
                ", CourseSectionName='" + CourseSectionName + '\'' +
                ", VideoId=" + VideoId +
                ", CreateTime='" + CreateTime + '\'' +
                ", StartTime='" + StartTime + '\'' +
                ", EndTime='" + EndTime + '\'' +
                ", TimeView=" + TimeView +
                ", RecordTime=" + RecordTime +
                ", IsFinished=" + IsFinished +
                ", IpAddress='" + IpAddress + '\'' +
                ", SourceType=" + SourceType +
                ", ViewWay=" + ViewWay +
                ", Client='" + Client + '\'' +
                ", Edition='" + Edition + '\'' +
                ", DeviceType='" + DeviceType + '\'' +
                ", DeviceSystemEdition='" + DeviceSystemEdition + '\'' +
                ", keyIds=" + KeyId +
                '}';
    }

}
