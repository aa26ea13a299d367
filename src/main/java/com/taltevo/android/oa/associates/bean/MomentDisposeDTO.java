/*
 * Pairs a post with the Glide cache keys for its pictures, built up front so the holder does not
 * recompute them on every bind.
 */
package com.taltevo.android.oa.associates.bean;

import com.taltevo.rest.enterprisemoment.MomentDTO;

import java.util.List;

/**
 * A post ready to show: the post, and for each of its pictures the key it is cached under (its URL without the
 * parameters that don't change the picture).
 */
public class MomentDisposeDTO {
    private final MomentDTO momentDTO;
    /**
     * This list is matched to the post's image URLs by index; an entry exists only for a URL that
     * had one built.
     */
    private final List<String> imageCacheKeys;

    public MomentDisposeDTO(MomentDTO momentDTO, List<String> imageCacheKeys) {
        this.momentDTO = momentDTO;
        this.imageCacheKeys = imageCacheKeys;
    }

    public MomentDTO getMomentDTO() {
        return momentDTO;
    }

    public List<String> getImageCacheKeys() {
        return imageCacheKeys;
    }
}
