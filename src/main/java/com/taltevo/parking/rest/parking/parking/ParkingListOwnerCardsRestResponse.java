/*
 * Adds a single ListOwnerCardsResponse object, not a list, to the inherited error code and
 * description.
 */
package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ListOwnerCardsResponse;
import com.taltevo.rest.RestResponseBase;

public class ParkingListOwnerCardsRestResponse extends RestResponseBase {
    private ListOwnerCardsResponse response;

    public ListOwnerCardsResponse getResponse() {
        return response;
    }
}
