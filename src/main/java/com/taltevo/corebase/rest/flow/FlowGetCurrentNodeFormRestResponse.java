/*
 * Gson fills the form from the answer's response field; it stays null when the answer carries
 * none.
 */
package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormDTO;

/**
 * The form of a flow case's current node.
 */
public class FlowGetCurrentNodeFormRestResponse extends RestResponseBase {
    private GeneralFormDTO response;

    public GeneralFormDTO getResponse() {
        return response;
    }
}
