/*
 * Write-only bean holding only ownerCardId, the same card id ChangePlateNumberCommand takes.
 */
package com.taltevo.parking.rest.parking;

/**
 * Takes one of the user's parking cards off the user's cards.
 */
public class DeleteOwnerCardCommand {
    private Long ownerCardId;

    public void setOwnerCardId(Long ownerCardId) {
        this.ownerCardId = ownerCardId;
    }
}
