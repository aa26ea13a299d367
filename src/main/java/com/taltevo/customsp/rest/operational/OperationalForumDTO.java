/*
 * Read-only view with only the picture addresses shown; the list may be null.
 */
package com.taltevo.customsp.rest.operational;

import java.util.List;

/**
 * A forum post as the operational lists show it, with the addresses of its pictures.
 */
public class OperationalForumDTO {
    private List<String> imageUrls;

    public List<String> getImageUrls() {
        return imageUrls;
    }
}
