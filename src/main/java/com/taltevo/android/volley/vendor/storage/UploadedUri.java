/*
 * Has no setters: Gson fills both fields from the upload answer, and either one stays null when
 * absent.
 */
package com.taltevo.android.volley.vendor.storage;

/**
 * Where the server stored an uploaded file: its uri (the server's name for it) and the url it is served at.
 */
public class UploadedUri {
    private String uri;
    private String url;

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }
}
