/*
 * Write-only bean with one Integer namespaceId; ListOwnerCardsResponse carries the cards as
 * ParkingOwnerCardDTO entries.
 */
package com.taltevo.parking.rest.parking;

/**
 * Lists the user's parking cards in the app's namespace.
 */
public class ListOwnerCardsCommand {
    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
