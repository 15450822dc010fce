/*
 * Sign submission holding the token, course, class, section and a pair of coordinates. It does not
 * extend BaseRequest, so Token is an ordinary field that must be set through setToken. Every value
 * stays at its default until its setter is called.
 */
package com.velmemex.home.request;

import java.io.Serializable;

public class SubmitSignRequest implements Serializable{

    private String Token;
    private int CourseId;
    private int ClassId;
    private double Longitude;
    /**
     * The coordinates are kept exactly as given, with no range check.
     */
    private double latitude;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int ClassId) {
        this.ClassId = ClassId;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * SectionId is a String, while CourseId and ClassId are ints.
     */
    private String SectionId;

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }
}
