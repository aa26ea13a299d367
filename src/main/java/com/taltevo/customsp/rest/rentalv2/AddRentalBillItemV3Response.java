/*
 * Read-only single value that may be null if the server sends none.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The answer to a bill's pay information: the address of its pay page.
 */
public class AddRentalBillItemV3Response {
    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }
}
