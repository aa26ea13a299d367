/*
 * Pairs a Byte amorpm code with a display name; both are read-only here and may be null.
 */
package com.taltevo.customsp.rest.rentalv2.admin;

/**
 * A named half-day interval of a resource (forenoon, afternoon or night by its amorpm code).
 */
public class TimeIntervalDTO {
    private Byte amorpm;
    private String name;

    public Byte getAmorpm() {
        return amorpm;
    }

    public String getName() {
        return name;
    }
}
