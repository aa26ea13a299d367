/*
 * Holds one page of a bulletin list; ListAnnouncementRequest treats a null list as empty and a
 * null next anchor as the last page.
 */
package com.taltevo.customsp.rest.announcement;

import java.util.List;

/**
 * A page of bulletins and the anchor of the next page, none when this page is the last.
 */
public class ListAnnouncementResponse {
    private List<AnnouncementDTO> announcements;
    private Long nextPageAnchor;

    public List<AnnouncementDTO> getAnnouncements() {
        return announcements;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }
}
