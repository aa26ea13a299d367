/*
 * Maps each vendor kind to a lowercase code; fromCode scans values() for an exact, case-sensitive
 * match.
 */
package com.taltevo.rest.organization;

/**
 * The vendor of a service's orders; a third-party vendor issues no invoice through the app.
 */
public enum VendorType {
    OWN("own"), MALL("mall"), SERVICE("service"), THIRD_PARTY("third_party");

    private final String code;

    VendorType(String code) {
        this.code = code;
    }

    public static VendorType fromCode(String code) {
        for (VendorType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        // Unknown, null or differently cased codes such as "MALL" come out as null, not as an
        // exception.
        return null;
    }
}
