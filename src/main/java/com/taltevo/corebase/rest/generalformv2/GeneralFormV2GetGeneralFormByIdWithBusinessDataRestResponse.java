/*
 * One general form parsed from the answer's response field; it stays null when the server sends
 * none.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormDTO;

/**
 * A form template, with the user's draft values and the business data filled in.
 */
public class GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse extends RestResponseBase {
    private GeneralFormDTO response;

    public GeneralFormDTO getResponse() {
        return response;
    }
}
