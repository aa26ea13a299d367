/*
 * Implements Serializable, so its fields make up its serialized form. Because no serialVersionUID
 * is declared, the JVM computes one from the class shape, and that value changes whenever the
 * fields change.
 */
package com.taltevo.customsp.rest.yellowPage;

import java.io.Serializable;

/**
 * A file attachment: its name, its address, its type and its size.
 */
public class AttachmentDTO implements Serializable {
    private String name;
    private String contentUrl;
    private String contentUri;
    private String contentType;
    /**
     * Boxed Integer size; only name has a getter here, and the other fields can only be set
     * through this class's methods.
     */
    private Integer fileSize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }
}
