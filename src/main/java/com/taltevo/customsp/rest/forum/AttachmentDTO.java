/*
 * Plain mutable holder for one forum attachment. Each field has its own getter and setter and none
 * of them checks its value, so any field may be null.
 */
package com.taltevo.customsp.rest.forum;

/**
 * An attachment of a post or form: its content type (a PostContentType code), its file name, and its content's
 * uri on the content server with the URL to fetch it.
 */
public class AttachmentDTO {
    /**
     * Compare this with PostContentType.getCode(), which gives "image" for IMAGE, rather than with
     * the enum constant's name.
     */
    private String contentType;
    /**
     * The uri and the url are set separately, and nothing here keeps them naming the same content.
     */
    private String contentUri;
    private String contentUrl;
    private String fileName;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
