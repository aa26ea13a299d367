/*
 * A mutable bean filled through setters. The point is held in primitive doubles, so a new Address
 * starts at (0, 0), which counts as having no point; name and address start null.
 */
package com.taltevo.android.modual.address.model;

/**
 * A located address: its name (a place), its full address text and its point (0, 0 when it has none).
 */
public class Address {
    private String name;
    private String address;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
