/*
 * Mutable record with a getter and setter for each field; all start null and are set
 * independently, so a partly filled object is possible.
 */
package com.taltevo.rest.contentserver;

/**
 * A file uploaded to the content server: its name, its uri there and the URL to fetch it.
 */
public class UploadFileInfo {
    private String fileName;
    private String uri;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
