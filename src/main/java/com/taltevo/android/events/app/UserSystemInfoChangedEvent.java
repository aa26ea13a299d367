package com.taltevo.android.events.app;

/**
 * Tells that the user's system information was fetched and kept anew.
 */
public class UserSystemInfoChangedEvent {
}
