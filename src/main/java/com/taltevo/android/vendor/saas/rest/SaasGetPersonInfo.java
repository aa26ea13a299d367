/*
 * Posts the person info command; like the logon info, its answer goes into the user cache before
 * the callback hears it.
 */
package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.GetPersonInfoCommand;

/**
 * Asks for the logged-on person's information (nickname, avatar, phones).
 */
public class SaasGetPersonInfo extends UserInfoRequest {

    public SaasGetPersonInfo(Context context, GetPersonInfoCommand command) {
        super(context, command, "/saas/getPersonInfo");
    }
}
