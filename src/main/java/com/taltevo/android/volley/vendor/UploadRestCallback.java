/*
 * Receives the UploadRequest itself with each outcome, so one callback can tell several uploads
 * apart, for instance by id.
 */
package com.taltevo.android.volley.vendor;

import com.taltevo.android.volley.vendor.response.UploadRestResponse;

/**
 * Hears how an upload ends, on the main thread: the server's answer, or why it failed.
 */
public interface UploadRestCallback {
    void onUploadComplete(UploadRequest request, UploadRestResponse response);

    void onUploadFailed(UploadRequest request, String message);
}
