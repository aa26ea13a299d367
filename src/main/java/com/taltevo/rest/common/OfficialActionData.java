/*
 * Read-only holder of one url string, shaped like BizDetailActionData.
 */
package com.taltevo.rest.common;

public class OfficialActionData {
    private String url;

    public String getUrl() {
        return url;
    }
}
