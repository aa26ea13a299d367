/*
 * Maps membership states to byte codes 0 to 3, from inactive, through the two waiting states, to
 * active.
 */
package com.taltevo.rest.organization;

/**
 * Where a user's membership of an organization stands.
 */
public enum OrganizationMemberStatus {
    INACTIVE((byte) 0), WAITING_FOR_ACCEPTANCE((byte) 1), WAITING_FOR_APPROVAL((byte) 2), ACTIVE((byte) 3);

    private final byte code;

    OrganizationMemberStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public static OrganizationMemberStatus fromCode(Byte code) {
        for (OrganizationMemberStatus status : values()) {
            // Checks for null first, because status.code == code unboxes the Byte and a null code
            // would throw there. A null code, or one outside 0 to 3, returns null.
            if (code != null && status.code == code) {
                return status;
            }
        }
        return null;
    }
}
