package com.taltevo.android.vendor.module.rental.event;

/**
 * Posted on EventBus when the user's reservation orders changed and their list must refresh.
 */
public class RecordUpdateEvent {
}
