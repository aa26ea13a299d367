/*
 * Builds a request that posts a PostGeneralFormDraftValuesCommand to the draft-saving path, which
 * is separate from the submit request, with the path and response type fixed at construction.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormDraftValuesRestResponse;
import com.taltevo.rest.generalformv2.PostGeneralFormDraftValuesCommand;

/**
 * Stores a form's values as a draft.
 */
public class PostGeneralFormDraftValuesRequest extends RestRequestBase {

    public PostGeneralFormDraftValuesRequest(Context context, PostGeneralFormDraftValuesCommand command) {
        super(context, command);
        setApi("/generalFormV2/postGeneralFormDraftValues");
        setResponseClazz(GeneralFormV2PostGeneralFormDraftValuesRestResponse.class);
    }
}
