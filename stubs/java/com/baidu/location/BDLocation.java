/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: one answer of a
 * LocationClient, a fix of some type with its position, or a failure type.
 */
package com.baidu.location;

public class BDLocation {
    /**
     * Numbered 1 to 6 here; the Baidu SDK's own values differ, such as 61 for GPS.
     */
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;
    public static final int TypeOffLineLocation = 3;
    public static final int TypeCriteriaException = 4;
    public static final int TypeNetWorkException = 5;
    public static final int TypeServerError = 6;

    private final int locType;
    private final double latitude;
    private final double longitude;

    public BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
