/*
 * Write-only query for a renewal's cost; both fields stay null until set.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * Asks what extending a bill's use by some hours costs.
 */
public class GetRenewRentalOrderInfoCommand {
    private Long rentalBillId;
    /**
     * A Double, so a step such as 1.5 can be asked for, not only whole numbers.
     */
    private Double timeStep;

    public void setRentalBillId(Long rentalBillId) {
        this.rentalBillId = rentalBillId;
    }

    public void setTimeStep(Double timeStep) {
        this.timeStep = timeStep;
    }
}
