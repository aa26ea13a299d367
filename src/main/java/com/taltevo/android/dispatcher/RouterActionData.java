/*
 * Carries one url string, exposed only through getUrl.
 */
package com.taltevo.android.dispatcher;

public class RouterActionData {
    private String url;

    public String getUrl() {
        return url;
    }
}
