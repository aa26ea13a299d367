/*
 * Decode the result with CancelResultType.fromCode, checking it for null first, because that
 * method takes a primitive byte.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The result of cancelling a bill, a CancelResultType code.
 */
public class CancelRentalBillResponse {
    private Byte result;

    public Byte getResult() {
        return result;
    }
}
