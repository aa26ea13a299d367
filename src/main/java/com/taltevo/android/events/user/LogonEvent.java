/*
 * Immutable carrier of one int set at construction; the shown code puts no range on it.
 */
package com.taltevo.android.events.user;

/**
 * Tells that the user logged on; its type says how (3: on the log-on screen).
 */
public class LogonEvent {
    private final int type;

    public LogonEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
