/*
 * Carries which view a deletion in a preview belongs to, through an int flag, and the pictures
 * that remain. Both fields are final and set once in the constructor; the list is stored as given,
 * not copied.
 */
package com.taltevo.android.gallery.event;

import com.taltevo.android.gallery.module.Image;

import java.util.List;

/**
 * Pictures were deleted in a preview: the pictures left, for the view whose delete flag this is.
 */
public class DeleteImageEvent {
    private final int deleteFlag;
    private final List<Image> images;

    public DeleteImageEvent(int deleteFlag, List<Image> images) {
        this.deleteFlag = deleteFlag;
        this.images = images;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public List<Image> getImages() {
        return images;
    }
}
