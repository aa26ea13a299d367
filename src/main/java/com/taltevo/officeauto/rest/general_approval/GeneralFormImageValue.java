/*
 * Keeps three separate String lists rather than one list of objects, so the url, uri and name at
 * the same position are read together; each list is null when unset.
 */
package com.taltevo.officeauto.rest.general_approval;

import java.util.List;

/**
 * The value of an image field: each image's URL, URI and name.
 */
public class GeneralFormImageValue {
    private List<String> urls;
    private List<String> uris;
    private List<String> imageNames;

    public List<String> getUrls() {
        return urls;
    }

    public List<String> getUris() {
        return uris;
    }

    public List<String> getImageNames() {
        return imageNames;
    }
}
