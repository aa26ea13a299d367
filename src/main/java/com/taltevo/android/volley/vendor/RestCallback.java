/*
 * The three callbacks a RestRequestBase calls; the request passes itself each time, so one
 * callback can serve several requests and tell them apart.
 */
package com.taltevo.android.volley.vendor;

import com.taltevo.rest.RestResponseBase;

/**
 * Hears how a request goes, on the main thread: its state changes, then its answer or its error.
 */
public interface RestCallback {
    boolean onRestComplete(RestRequestBase request, RestResponseBase response);

    boolean onRestError(RestRequestBase request, int errCode, String errDesc);

    void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state);
}
