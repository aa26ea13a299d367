/*
 * Wraps a list of uploaded images, held by the same reference that was passed to the constructor;
 * the getter returns that same list.
 */
package com.taltevo.rest.generalformv2;

import com.taltevo.android.volley.vendor.storage.UploadedUri;

import java.util.List;

/**
 * The value of an image field: the uploaded pictures, each with its uri and url.
 */
public class PostGeneralFormImageValue {
    private List<UploadedUri> images;

    public PostGeneralFormImageValue(List<UploadedUri> images) {
        this.images = images;
    }

    public List<UploadedUri> getImages() {
        return images;
    }
}
