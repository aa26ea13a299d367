/*
 * Builds a request that sends a GetGeneralFormDraftValueCommand, not a by-id command, to the
 * lookup returning a form with its business data, so callers must build the draft-value command to
 * use it.
 */
package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse;
import com.taltevo.rest.generalformv2.GetGeneralFormDraftValueCommand;

/**
 * Gets a form template with the user's draft values.
 */
public class GetGeneralFormByIdRequest extends RestRequestBase {

    public GetGeneralFormByIdRequest(Context context, GetGeneralFormDraftValueCommand command) {
        super(context, command);
        setApi("/generalFormV2/getGeneralFormByIdWithBusinessData");
        setResponseClazz(GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse.class);
    }
}
