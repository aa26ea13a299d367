/*
 * Same shape as the current-node answer: one general form, which is null when the answer carries
 * none.
 */
package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormDTO;

/**
 * The form a flow starts with.
 */
public class FlowGetGeneralFormByFlowIdRestResponse extends RestResponseBase {
    private GeneralFormDTO response;

    public GeneralFormDTO getResponse() {
        return response;
    }
}
