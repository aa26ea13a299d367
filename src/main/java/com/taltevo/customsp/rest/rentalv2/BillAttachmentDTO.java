/*
 * Read-only attachment data as the server sends it. Besides the type and content, it can carry a
 * resource address, goods and recommended users.
 */
package com.taltevo.customsp.rest.rentalv2;

import java.util.List;

/**
 * An attachment of a reservation bill: its type and its content.
 */
public class BillAttachmentDTO {
    private Byte attachmentType;
    private String content;
    private String resourceUrl;
    /**
     * The lists are returned as stored, not copied, so changes made through the getters alter this
     * object.
     */
    private List<RentalGoodItem> goodItems;
    private List<RentalRecommendUser> recommendUsers;

    public Byte getAttachmentType() {
        return attachmentType;
    }

    public String getContent() {
        return content;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public List<RentalGoodItem> getGoodItems() {
        return goodItems;
    }

    public List<RentalRecommendUser> getRecommendUsers() {
        return recommendUsers;
    }
}
