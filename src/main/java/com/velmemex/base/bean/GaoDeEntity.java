/*
 * Carries a latitude and longitude as doubles; both are 0.0 until set.
 */
package com.velmemex.base.bean;

/**
 * A device position for the QR sign-in (SweepCodeAlertActivity fills it with BD-09 coordinates).
 */
public class GaoDeEntity {
    private double Latitude;
    private double Longitude;

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }
}
