/*
 * Course and teacher description strings that Android can pass between components as a Parcelable.
 * writeToParcel writes six strings in a fixed order. The Parcel constructor reads them back in
 * that same order, and CREATOR rebuilds instances from a Parcel.
 */
package com.velmemex.course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseInfoBean implements Parcelable {
    private String CourseId;
    private String CourseName;
    private String TeacherHeadUrl;
    private String TeacherName;
    private String TeacherDesc;
    /**
     * 课程描述
     */
    private String CourseDesc;

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public String getTeacherHeadUrl() {
        return TeacherHeadUrl;
    }

    public void setTeacherHeadUrl(String teacherHeadUrl) {
        TeacherHeadUrl = teacherHeadUrl;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getTeacherDesc() {
        return TeacherDesc;
    }

    public void setTeacherDesc(String teacherDesc) {
        TeacherDesc = teacherDesc;
    }

    public String getCourseDesc() {
        return CourseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        CourseDesc = courseDesc;
    }

    public CourseInfoBean(){}

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel is a plain sequence, so this write order must match the reads in the Parcel
     * constructor exactly. Inserting a field in one place but not the other shifts every later
     * value. For example, an extra string written before CourseName would end up read into
     * CourseName, and everything after it would move by one field. writeString and readString
     * accept null strings.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(CourseId);
        parcel.writeString(CourseName);
        parcel.writeString(TeacherHeadUrl);
        parcel.writeString(TeacherName);
        parcel.writeString(TeacherDesc);
        parcel.writeString(CourseDesc);
    }
    protected CourseInfoBean(Parcel in) {
        CourseId = in.readString();
        CourseName = in.readString();
        TeacherHeadUrl = in.readString();
        TeacherName = in.readString();
        TeacherDesc = in.readString();
        CourseDesc = in.readString();
    }
    /**
     * Android finds this through its exact name and its public static final form, and uses it to
     * unparcel the bean.
     */
    public static final Creator<CourseInfoBean> CREATOR = new Creator<CourseInfoBean>() {
        @Override
        public CourseInfoBean createFromParcel(Parcel in) {
            return new CourseInfoBean(in);
        }

        @Override
        public CourseInfoBean[] newArray(int size) {
            return new CourseInfoBean[size];
        }
    };

}
