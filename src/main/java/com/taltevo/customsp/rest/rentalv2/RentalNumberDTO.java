/*
 * Pairs a resource number with its own start and end time; all three are boxed and read-only here,
 * so each may be null.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * One numbered resource of a reservation with its time.
 */
public class RentalNumberDTO {
    private String resourceNumber;
    private Long startTime;
    private Long endTime;

    public String getResourceNumber() {
        return resourceNumber;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }
}
