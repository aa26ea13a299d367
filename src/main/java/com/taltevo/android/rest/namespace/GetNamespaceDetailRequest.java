/*
 * Binds the given command to the namespace detail API; it sets no response class, which leaves the
 * answer's type to RestRequestBase.
 */
package com.taltevo.android.rest.namespace;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.namespace.GetNamespaceDetailCommand;

/**
 * Asks for the namespace's details.
 */
public class GetNamespaceDetailRequest extends RestRequestBase {

    public GetNamespaceDetailRequest(Context context, GetNamespaceDetailCommand command) {
        super(context, command);
        setApi("/namespace/getNamespaceDetail");
    }
}
