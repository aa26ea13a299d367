/*
 * Read-only: one url string with a getter and no setter.
 */
package com.taltevo.rest.generalformv2;

/**
 * The value of a signature field: the url of the signature's picture.
 */
public class PostGeneralFormSignatureValue {
    private String url;

    public String getUrl() {
        return url;
    }
}
