/*
 * Write-only bean holding the Integer namespace id, the same field ListOwnerCardsCommand sends.
 */
package com.taltevo.parking.rest.parking;

/**
 * Lists the car series (with their brands) a vehicle can be given, in the app's namespace.
 */
public class ListCarSeriesCommand {
    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
