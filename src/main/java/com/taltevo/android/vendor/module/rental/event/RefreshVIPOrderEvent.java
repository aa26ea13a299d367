package com.taltevo.android.vendor.module.rental.event;

/**
 * Posted when a VIP parking order has changed, so that the lists of VIP orders reload.
 */
public class RefreshVIPOrderEvent {
}
