/*
 * Read-only holder of one url string, with no setter.
 */
package com.taltevo.rest.common;

public class BizDetailActionData {
    private String url;

    public String getUrl() {
        return url;
    }
}
