/*
 * Write-only attachment sent with a reservation; both fields stay null until set.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * An attachment of a reservation: its type and its content.
 */
public class AttachmentDTO {
    private Byte attachmentType;
    private String content;

    public void setAttachmentType(Byte attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
