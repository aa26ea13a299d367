/*
 * Read-only wrapper with a getter only; the card list may be null, so check it before iterating.
 */
package com.taltevo.parking.rest.parking;

import java.util.List;

/**
 * The user's parking cards.
 */
public class ListOwnerCardsResponse {
    private List<ParkingOwnerCardDTO> parkingOwnerCardDTOList;

    public List<ParkingOwnerCardDTO> getParkingOwnerCardDTOList() {
        return parkingOwnerCardDTOList;
    }
}
