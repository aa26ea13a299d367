/*
 * Read-only text that may be null when the server sends none.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * The tip shown before an order is cancelled.
 */
public class GetCancelOrderTipResponse {
    private String tip;

    public String getTip() {
        return tip;
    }
}
