/*
 * A read-only value of text and coordinates; the Double fields may be null, so check them before
 * unboxing.
 */
package com.taltevo.rest.generalformv2;

/**
 * The value of a location field: the place's text and its point.
 */
public class PostGeneralFormLocationValue {
    private String text;
    private Double latitude;
    private Double longitude;

    public String getText() {
        return text;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
