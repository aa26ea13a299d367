/*
 * Holds one boxed namespace id, with a getter and a setter; it stays null until set.
 */
package com.taltevo.rest.namespace;

/**
 * Asks for a namespace's details.
 */
public class GetNamespaceDetailCommand {
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
