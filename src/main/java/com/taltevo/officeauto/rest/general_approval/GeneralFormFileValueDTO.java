/*
 * Gives a file's name and two ways to locate it, a uri and a url, all Strings with getters only.
 */
package com.taltevo.officeauto.rest.general_approval;

/**
 * One file of a file field's value.
 */
public class GeneralFormFileValueDTO {
    private String fileName;
    private String uri;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }
}
