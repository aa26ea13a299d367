/*
 * Binds a GetFlowCaseDetailByIdCommand to the "/flow/getFlowCaseDetailById" path and to
 * FlowGetFlowCaseDetailByIdRestResponse, so a reply is read as that type.
 */
package com.taltevo.rest.flow;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Gets a workflow case with its content.
 */
public class GetFlowCaseDetailByIdRequest extends RestRequestBase {

    public GetFlowCaseDetailByIdRequest(Context context, GetFlowCaseDetailByIdCommand command) {
        super(context, command);
        // These are set after super, because the base must be built first; the request is fully
        // set up once constructed.
        setApi("/flow/getFlowCaseDetailById");
        setResponseClazz(FlowGetFlowCaseDetailByIdRestResponse.class);
    }
}
