/*
 * The constructor passes the context and command to RestRequestBase, then sets the path and names
 * ParkingListCarSeriesRestResponse, whose response is a list of ParkingCarSerieDTO, as the answer
 * type.
 */
package com.taltevo.parking.rest.parking.parking;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListCarSeriesCommand;

/**
 * Lists the car series (with their brands) a vehicle can be given.
 */
public class ListCarSeriesRequest extends RestRequestBase {

    public ListCarSeriesRequest(Context context, ListCarSeriesCommand command) {
        super(context, command);
        setApi("/parking/listCarSeries");
        setResponseClazz(ParkingListCarSeriesRestResponse.class);
    }
}
