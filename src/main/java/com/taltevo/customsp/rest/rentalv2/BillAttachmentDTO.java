package com.taltevo.customsp.rest.rentalv2;

/**
 * An attachment of a reservation bill: its type and its content.
 */
public class BillAttachmentDTO {
    private Byte attachmentType;
    private String content;
    private String resourceUrl;

    public Byte getAttachmentType() {
        return attachmentType;
    }

    public String getContent() {
        return content;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }
}
