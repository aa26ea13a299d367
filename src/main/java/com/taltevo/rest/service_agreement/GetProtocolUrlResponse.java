/*
 * A mutable pair of strings with getters and setters, carried inside GetProtocolUrlRestResponse as
 * its body.
 */
package com.taltevo.rest.service_agreement;

/**
 * The addresses of the service agreement and the privacy statement.
 */
public class GetProtocolUrlResponse {
    private String protocolUrl;
    private String privacyUrl;

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }
}
