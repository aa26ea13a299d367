/*
 * Carries the stored form value once it has been moved to the newest form version, of the same
 * type as the lookup and submit answers.
 */
package com.taltevo.corebase.rest.generalformv2;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/**
 * A stored value moved onto the form's newest version.
 */
public class GeneralFormV2ReplaceGeneralFormRestResponse extends RestResponseBase {
    private GeneralFormValueDTO response;

    public GeneralFormValueDTO getResponse() {
        return response;
    }
}
