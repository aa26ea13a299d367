package com.taltevo.android.vendor.module.rental.event;

/**
 * Posted when the user leaves an order's detail, so that the flow that led there closes.
 */
public class FinishFlowCaseEvent {
}
