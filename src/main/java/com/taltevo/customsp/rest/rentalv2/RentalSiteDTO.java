/*
 * Holds two Byte flags with getters only; both are boxed, so either may be null, and unboxing a
 * null one would throw.
 */
package com.taltevo.customsp.rest.rentalv2;

/**
 * A rental resource (site): whether the user may rent it and who may (the authority type).
 */
public class RentalSiteDTO {
    private Byte allowRent;
    private Byte authorityType;

    public Byte getAllowRent() {
        return allowRent;
    }

    public Byte getAuthorityType() {
        return authorityType;
    }
}
