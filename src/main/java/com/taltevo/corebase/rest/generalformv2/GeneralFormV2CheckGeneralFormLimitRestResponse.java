/*
 * Gson fills the limit check result from the answer's response field; it stays null when the
 * answer lacks one.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitResponse;

/**
 * Whether the user may fill in the form again.
 */
public class GeneralFormV2CheckGeneralFormLimitRestResponse extends RestResponseBase {
    private CheckGeneralFormLimitResponse response;

    public CheckGeneralFormLimitResponse getResponse() {
        return response;
    }
}
