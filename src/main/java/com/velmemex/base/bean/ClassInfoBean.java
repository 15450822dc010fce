/*
 * Holds one class entry, an int id and a name, that Android can pass between components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, and CREATOR is what the platform calls to rebuild single instances and arrays.
 */
package com.velmemex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassInfoBean implements Parcelable {
    private int ClassId;
    private String ClassName;

    public ClassInfoBean() {
    }

    /**
     * Reads the int and then the string, the same order writeToParcel writes them; swapping either
     * side would corrupt the restored values.
     */
    private ClassInfoBean(Parcel in) {
        ClassId = in.readInt();
        ClassName = in.readString();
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



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ClassId);
        dest.writeString(ClassName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<ClassInfoBean> CREATOR = new Creator<ClassInfoBean>() {
        @Override
        public ClassInfoBean createFromParcel(Parcel source) {
            return new ClassInfoBean(source);
        }

        @Override
        public ClassInfoBean[] newArray(int size) {
            return new ClassInfoBean[size];
        }
    };
}
