/*
 * Carries the form value the server stores when a form is submitted, of the same value type as the
 * draft answer.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/**
 * The value stored for a submitted form.
 */
public class GeneralFormV2PostGeneralFormValuesRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    public GeneralFormValueDTO getResponse() {
        return response;
    }
}
