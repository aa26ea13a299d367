/*
 * The constructor passes the context and command to RestRequestBase, then sets the path and names
 * ParkingListParkingLotsRestResponse, whose response is a list of ParkingLotDTO, as the answer
 * type.
 */
package com.taltevo.parking.rest.parking.parking;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingLotsCommand;

/**
 * Lists the parking lots of a community.
 */
public class ListParkingLotsRequest extends RestRequestBase {

    public ListParkingLotsRequest(Context context, ListParkingLotsCommand command) {
        super(context, command);
        setApi("/parking/listParkingLots");
        setResponseClazz(ParkingListParkingLotsRestResponse.class);
    }
}
