/*
 * The constructor passes the context and command to RestRequestBase, then sets the path and names
 * ParkingListOwnerCardsRestResponse, holding one ListOwnerCardsResponse, as the answer type.
 */
package com.taltevo.parking.rest.parking.parking;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListOwnerCardsCommand;

/**
 * Lists the user's parking cards.
 */
public class ListOwnerCardsRequest extends RestRequestBase {

    public ListOwnerCardsRequest(Context context, ListOwnerCardsCommand command) {
        super(context, command);
        setApi("/parking/listOwnerCards");
        setResponseClazz(ParkingListOwnerCardsRestResponse.class);
    }
}
