/*
 * Builds a request that carries a GetGeneralFormByFlowIdCommand to the flow form lookup; its
 * answer type comes from the flow package rather than generalformv2.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowGetGeneralFormByFlowIdRestResponse;
import com.taltevo.rest.flow.GetGeneralFormByFlowIdCommand;

/**
 * Gets the form a flow starts with.
 */
public class GetGeneralFormByFlowIdRequest extends RestRequestBase {

    public GetGeneralFormByFlowIdRequest(Context context, GetGeneralFormByFlowIdCommand command) {
        super(context, command);
        setApi("/flow/getGeneralFormByFlowId");
        setResponseClazz(FlowGetGeneralFormByFlowIdRestResponse.class);
    }
}
