/*
 * Read-only package name and download string for launching another app.
 */
package com.taltevo.rest.common;

public class ApplaunchAppActionData {
    private String pkg;
    private String download;

    public String getPkg() {
        return pkg;
    }

    public String getDownload() {
        return download;
    }
}
