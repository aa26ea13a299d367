/*
 * Carries a service container's content as the payload of a REST reply; getResponse returns null
 * until the response field is filled.
 */
package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.request;

import com.taltevo.rest.RestResponseBase;

/**
 * The server's answer with a service container's content.
 */
public class ServiceContainerContentDTORestResponse extends RestResponseBase {
    private ServiceContainerContentDTO response;

    public ServiceContainerContentDTO getResponse() {
        return response;
    }
}
