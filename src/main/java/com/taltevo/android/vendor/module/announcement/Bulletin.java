/*
 * Wraps one AnnouncementDTO so that the lists, the cache and the detail screen pass the same
 * object; the reference never changes, though the DTO it points to may.
 */
package com.taltevo.android.vendor.module.announcement;

import com.taltevo.customsp.rest.announcement.AnnouncementDTO;

/**
 * A bulletin of the lists and the detail screen, as the bulletin cache keeps it.
 */
public class Bulletin {
    private final AnnouncementDTO announcementDTO;

    public Bulletin(AnnouncementDTO announcementDTO) {
        this.announcementDTO = announcementDTO;
    }

    public AnnouncementDTO getAnnouncementDTO() {
        return announcementDTO;
    }
}
