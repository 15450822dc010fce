/*
 * Parcelable pair of class and course ids. writeToParcel writes ClassId then CourseId, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.velmemex.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 扫码签到
 */
public class SweepCodeInfo implements Parcelable {
    private int ClassId;
    private int CourseId;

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

    public static final Creator<SweepCodeInfo> CREATOR = new Creator<SweepCodeInfo>() {
        @Override
        public SweepCodeInfo createFromParcel(Parcel in) {
            return new SweepCodeInfo(in);
        }

        @Override
        public SweepCodeInfo[] newArray(int size) {
            return new SweepCodeInfo[size];
        }
    };

    public SweepCodeInfo() {
        ClassId = 0;
        CourseId = 0;
    }

    /**
     * Must read in the same order that writeToParcel writes. Both values are ints, so swapping the
     * two reads would exchange the ids without any error.
     */
    private SweepCodeInfo(Parcel in) {
        ClassId = in.readInt();
        CourseId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ClassId);
        dest.writeInt(CourseId);
    }

    @Override
    public int describeContents() {
        // Zero because the object holds only ints and no file descriptors.
        return 0;
    }
}
