/*
 * Carries only the id of the bulletin whose like is taken back, and it has no getter.
 */
package com.taltevo.customsp.rest.announcement;

/**
 * Takes back the like of a bulletin.
 */
public class CancelLikeAnnouncementCommand {
    private Long announcementId;

    public void setAnnouncementId(Long announcementId) {
        this.announcementId = announcementId;
    }
}
