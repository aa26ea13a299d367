/*
 * Request body holding only the namespace id, a boxed Integer that stays null unless it is set.
 */
package com.taltevo.rest.user.user;

/**
 * Asks for the logged-on user's information in a namespace.
 */
public class GetLogonInfoCommand {
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
