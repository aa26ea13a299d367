/*
 * Write-only command: the fields are set before it is passed to RequestCarVerificationRequest, and
 * this class has no getters for them.
 */
package com.taltevo.parking.rest.parking;

/**
 * Hands in a vehicle's credentials (the uploaded picture) for review.
 */
public class RequestCarVerificationCommand {
    private Long vehicleId;
    private String plateNumber;
    private String credentialUri;

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setCredentialUri(String credentialUri) {
        this.credentialUri = credentialUri;
    }
}
