/*
 * Carries only the id of the bulletin to like, written through its one setter.
 */
package com.taltevo.customsp.rest.announcement;

/**
 * Likes a bulletin.
 */
public class LikeAnnouncementCommand {
    private Long announcementId;

    public void setAnnouncementId(Long announcementId) {
        this.announcementId = announcementId;
    }
}
