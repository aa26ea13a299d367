/*
 * The constructor passes the context and command to RestRequestBase, then sets the path and names
 * ParkingGetParkingCardsRestResponse, whose response is a list of ParkingCardDTO, as the answer
 * type.
 */
package com.taltevo.parking.rest.parking.parking;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetParkingCardsCommand;

/**
 * Finds the parking cards of a car in a parking lot.
 */
public class GetParkingCardsRequest extends RestRequestBase {

    public GetParkingCardsRequest(Context context, GetParkingCardsCommand command) {
        super(context, command);
        setApi("/parking/getParkingCards");
        setResponseClazz(ParkingGetParkingCardsRestResponse.class);
    }
}
