/*
 * Gives member statuses byte codes; ACTIVE is 3, the same code as OrganizationMemberStatus.ACTIVE.
 */
package com.taltevo.rest.group;

/**
 * Where a member's joining of a group (a community's address) stands.
 */
public enum GroupMemberStatus {
    ACTIVE(3);

    private final byte code;

    GroupMemberStatus(int code) {
        this.code = (byte) code;
    }

    public byte getCode() {
        return code;
    }
}
