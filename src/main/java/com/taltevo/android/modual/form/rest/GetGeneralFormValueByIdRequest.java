/*
 * Builds a request that carries a GetGeneralFormValueByIdCommand to the generalformv2 value
 * lookup, with the path and response class fixed in the constructor, so each instance serves only
 * this one endpoint.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormValueByIdRestResponse;
import com.taltevo.rest.generalformv2.GetGeneralFormValueByIdCommand;

/**
 * Gets a stored form value.
 */
public class GetGeneralFormValueByIdRequest extends RestRequestBase {

    public GetGeneralFormValueByIdRequest(Context context, GetGeneralFormValueByIdCommand command) {
        super(context, command);
        setApi("/generalFormV2/getGeneralFormValueById");
        setResponseClazz(GeneralFormV2GetGeneralFormValueByIdRestResponse.class);
    }
}
