/*
 * Adds a list of ParkingCarSerieDTO to the inherited error code and description; check that the
 * error code is 200 before using the list.
 */
package com.taltevo.parking.rest.parking.parking;

import com.taltevo.parking.rest.parking.ParkingCarSerieDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ParkingListCarSeriesRestResponse extends RestResponseBase {
    private List<ParkingCarSerieDTO> response;

    public List<ParkingCarSerieDTO> getResponse() {
        return response;
    }
}
