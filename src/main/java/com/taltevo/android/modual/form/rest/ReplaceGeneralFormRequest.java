/*
 * Builds a request that carries a ReplaceGeneralFormCommand to the generalformv2 replace path,
 * with path and response class set in the constructor, so every instance targets that one
 * endpoint.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2ReplaceGeneralFormRestResponse;
import com.taltevo.rest.generalformv2.ReplaceGeneralFormCommand;

/**
 * Moves a stored value onto the form's newest version.
 */
public class ReplaceGeneralFormRequest extends RestRequestBase {

    public ReplaceGeneralFormRequest(Context context, ReplaceGeneralFormCommand command) {
        super(context, command);
        setApi("/generalFormV2/replaceGeneralForm");
        setResponseClazz(GeneralFormV2ReplaceGeneralFormRestResponse.class);
    }
}
