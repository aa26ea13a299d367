/*
 * Builds a request that carries a CheckGeneralFormLimitCommand to the form-limit check path, with
 * the path and response type fixed in the constructor, so every instance serves only that one
 * endpoint.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2CheckGeneralFormLimitRestResponse;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitCommand;

/**
 * Checks the form's fill limit.
 */
public class CheckGeneralFormLimitRequest extends RestRequestBase {

    public CheckGeneralFormLimitRequest(Context context, CheckGeneralFormLimitCommand command) {
        super(context, command);
        setApi("/generalFormV2/checkGeneralFormLimit");
        setResponseClazz(GeneralFormV2CheckGeneralFormLimitRestResponse.class);
    }
}
