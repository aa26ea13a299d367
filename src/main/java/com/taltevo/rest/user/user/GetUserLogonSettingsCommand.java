/*
 * Command that GetUserLogonSettingsRequest sends; its only field is the namespace id, which stays
 * null until set.
 */
package com.taltevo.rest.user.user;

/**
 * Asks which log-on methods the namespace offers.
 */
public class GetUserLogonSettingsCommand {
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
