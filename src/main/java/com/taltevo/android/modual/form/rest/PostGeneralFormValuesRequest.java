/*
 * Builds the submit request for a PostGeneralFormValuesCommand, the same command type the form
 * menu hands to its screen, sent to the values-posting path with a matching generalformv2 response
 * type.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormValuesRestResponse;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;

/**
 * Submits a form's values.
 */
public class PostGeneralFormValuesRequest extends RestRequestBase {

    public PostGeneralFormValuesRequest(Context context, PostGeneralFormValuesCommand command) {
        super(context, command);
        setApi("/generalFormV2/postGeneralFormValues");
        setResponseClazz(GeneralFormV2PostGeneralFormValuesRestResponse.class);
    }
}
