/*
 * Links status bytes to the two types. fromStatus scans values() and returns the constant with
 * that byte, or null. For example, 1 gives ORGANIZATION, while 7 or null gives null.
 */
package com.taltevo.aggregation.rest;

/**
 * What a user authenticates at an address as: a family's member or an organization's member.
 */
public enum UserAuthAddressType {
    FAMILY((byte) 0), ORGANIZATION((byte) 1);

    private final byte status;

    UserAuthAddressType(byte status) {
        this.status = status;
    }

    public static UserAuthAddressType fromStatus(Byte status) {
        for (UserAuthAddressType type : values()) {
            // The null check comes before the comparison, which unboxes status. So a null argument
            // falls through to null instead of throwing.
            if (status != null && type.status == status) {
                return type;
            }
        }
        return null;
    }
}
