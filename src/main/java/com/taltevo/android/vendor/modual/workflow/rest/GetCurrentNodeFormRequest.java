/*
 * A REST request for the current node's form fields: it sends the command to the flow endpoint and
 * reads the answer as a FlowGetCurrentNodeFormRestResponse.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetCurrentNodeFormRestResponse;
import com.taltevo.rest.flow.GetCurrentNodeFormFieldsCommand;

/**
 * Gets the form of a flow case's current node.
 */
public class GetCurrentNodeFormRequest extends RestRequestBase {

    public GetCurrentNodeFormRequest(Context context, GetCurrentNodeFormFieldsCommand command) {
        super(context, command);
        setApi("/flow/getCurrentNodeForm");
        setResponseClazz(FlowGetCurrentNodeFormRestResponse.class);
    }
}
