/*
 * A request with no command that posts to the domain info path; answers parse into the base
 * response class, because no response class is set.
 */
package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Asks for the SaaS domain the app serves.
 */
public class SaasGetDomainInfoRequest extends RestRequestBase {

    public SaasGetDomainInfoRequest(Context context) {
        super(context, null);
        setApi("/saas/getDomainInfo");
    }
}
