/*
 * Sets the api path and the class the answer is read into on the base request, right after
 * construction. The command supplied by the caller carries the request's parameters.
 */
package com.taltevo.android.vendor.custom.innoplus.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserTreasureForRuiAnCommand;
import com.taltevo.rest.user.GetUserTreasureForRuiAnRestResponse;

/**
 * Asks for the user's points, coupons and member level in a community.
 */
public class GetUserTreasureForRuiAnRequest extends RestRequestBase {

    public GetUserTreasureForRuiAnRequest(Context context, GetUserTreasureForRuiAnCommand command) {
        super(context, command);
        setApi("/user/getUserTreasureForRuiAn");
        setResponseClazz(GetUserTreasureForRuiAnRestResponse.class);
    }
}
