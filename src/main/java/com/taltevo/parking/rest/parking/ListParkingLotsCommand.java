/*
 * Write-only bean holding only communityId, the same community field GetParkingCardsCommand sends.
 */
package com.taltevo.parking.rest.parking;

/**
 * Lists the parking lots of a community.
 */
public class ListParkingLotsCommand {
    private Long communityId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
