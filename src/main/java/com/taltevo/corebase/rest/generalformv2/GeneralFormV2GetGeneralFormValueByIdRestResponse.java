/*
 * Carries the form value that a lookup by id returns; the class only reads its response field and
 * never sets it.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/**
 * A stored value of a form.
 */
public class GeneralFormV2GetGeneralFormValueByIdRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    public GeneralFormValueDTO getResponse() {
        return response;
    }
}
