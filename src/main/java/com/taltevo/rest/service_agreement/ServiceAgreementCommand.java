/*
 * Holds only the namespace id, readable and writable; GetProtocolUrlResponse in the same package
 * holds the two URLs.
 */
package com.taltevo.rest.service_agreement;

/**
 * Asks for the namespace's service agreement and privacy statement.
 */
public class ServiceAgreementCommand {
    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
