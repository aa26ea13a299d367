/*
 * Binds a FindArchivesContactCommand to the archives contact API and has the answer read as a
 * FindArchivesContactRestResponse; all the setup happens in the constructor, and sending the
 * request is up to the caller.
 */
package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;

/**
 * Finds the archive card of a user in an organization.
 */
public class FindArchivesContactRequest extends RestRequestBase {

    public FindArchivesContactRequest(Context context, FindArchivesContactCommand command) {
        super(context, command);
        setApi("/org/findArchivesContact");
        setResponseClazz(FindArchivesContactRestResponse.class);
    }
}
