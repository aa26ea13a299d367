/*
 * Holds a file's name, uri and url as Strings, each with a getter and setter.
 */
package com.taltevo.officeauto.rest.meeting;

/**
 * A file attached to a meeting or its minutes.
 */
public class MeetingAttachmentDTO {
    private String contentName;
    /**
     * The uri and url are separate fields, so setting one leaves the other unchanged.
     */
    private String contentUri;
    private String contentUrl;

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentUri() {
        return contentUri;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
