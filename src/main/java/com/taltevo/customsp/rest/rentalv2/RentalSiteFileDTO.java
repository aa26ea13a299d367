/*
 * Holds a file's name, url, uri and size, all as Strings; because size is a String, any numeric
 * use needs parsing.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * A file attached to a reservation.
 */
public class RentalSiteFileDTO {
    private String name;
    private String url;
    private String uri;
    private String size;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUri() {
        return uri;
    }

    public String getSize() {
        return size;
    }
}
