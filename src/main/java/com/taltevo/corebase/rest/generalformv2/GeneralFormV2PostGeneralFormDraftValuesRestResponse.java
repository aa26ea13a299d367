/*
 * Carries the form value the server stores for a draft; the response field has a getter here but
 * no setter.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/**
 * The draft stored for a form.
 */
public class GeneralFormV2PostGeneralFormDraftValuesRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    public GeneralFormValueDTO getResponse() {
        return response;
    }
}
