/*
 * Read-only realm and entry-url strings for an offline web app.
 */
package com.taltevo.rest.common;

public class OfflineWebAppActionData {
    private String realm;
    private String entryUrl;

    public String getRealm() {
        return realm;
    }

    public String getEntryUrl() {
        return entryUrl;
    }
}
