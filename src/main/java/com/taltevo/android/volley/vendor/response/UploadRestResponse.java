/*
 * Gson fills the response from the answer's field of that name; it stays null when the answer
 * carries none.
 */
package com.taltevo.android.volley.vendor.response;

import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.RestResponseBase;

/**
 * The server's answer to an upload: where it stored the file.
 */
public class UploadRestResponse extends RestResponseBase {
    private UploadedUri response;

    public UploadedUri getResponse() {
        return response;
    }
}
