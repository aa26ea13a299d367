/*
 * Computes the great-circle distance with the haversine formula on a sphere whose radius is
 * EARTH_RADIUS in metres. The arguments come longitude first.
 */
package com.taltevo.android.vendor.module.punch.utils;

/**
 * Helpers of the punch clock.
 */
public final class PunchUtils {
    private static final double EARTH_RADIUS = 6378137;

    private PunchUtils() {
    }

    /** The distance in metres between two positions on the earth's surface. */
    public static double calculateDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double a = Math.pow(Math.sin((lat1 - lat2) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(longitude1 - longitude2) / 2), 2);
        // For two points on one meridian, one degree of latitude apart, a is about 7.6e-5, which
        // gives roughly 111,319 metres.
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }
}
