/*
 * Builds the REST call that asks which contact card fields an organization shows.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.GetContactInfoShowSettingCommand;
import com.taltevo.rest.organization_v6.GetContactInfoShowSettingRestResponse;

/**
 * Gets the fields of a type that an organization's contact cards show.
 */
public class GetContactInfoShowSettingRequest extends RestRequestBase {

    public GetContactInfoShowSettingRequest(Context context, GetContactInfoShowSettingCommand command) {
        super(context, command);
        setApi("/organization_v6/getContactInfoShowSetting");
        // The reply is parsed into GetContactInfoShowSettingRestResponse, so callbacks can cast
        // their response to that type.
        setResponseClazz(GetContactInfoShowSettingRestResponse.class);
    }
}
