/*
 * Read-only; with distance 200.0, a position 180 m from (latitude, longitude) is near enough and
 * one 250 m away is not.
 */
package com.taltevo.officeauto.rest.techpark.punch;

/**
 * A place to punch the clock at: its position and how near (in metres) the user must be.
 */
public class PunchGeoPointDTO {
    private Double longitude;
    private Double latitude;
    private Double distance;

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getDistance() {
        return distance;
    }
}
