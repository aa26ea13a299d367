/*
 * Immutable carrier: the expiry is given once at construction and may be null, as it is a boxed
 * Long.
 */
package com.taltevo.android.events.license;

/**
 * Tells that the namespace's licence has expired, and when.
 */
public class LicenseExpireEvent {
    private final Long expireDate;

    public LicenseExpireEvent(Long expireDate) {
        this.expireDate = expireDate;
    }

    public Long getExpireDate() {
        return expireDate;
    }
}
