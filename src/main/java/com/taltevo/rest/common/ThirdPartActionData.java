/*
 * Data of a third-party action: its URL and a declare flag, read-only.
 */
package com.taltevo.rest.common;

public class ThirdPartActionData {
    private String url;
    private Byte declareFlag;

    public String getUrl() {
        return url;
    }

    public Byte getDeclareFlag() {
        return declareFlag;
    }
}
