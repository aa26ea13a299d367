package com.taltevo.android.vendor.modual.park.event;

/**
 * Posted on EventBus when a vehicle's credentials were handed in, and are now under review.
 */
public class AttestationStatusEvent {
}
