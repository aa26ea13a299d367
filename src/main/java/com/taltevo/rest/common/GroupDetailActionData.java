/*
 * Read-only group id and inviter id, like FamilyDetailActionData but for a group, with a Byte
 * private flag and a scan-to-join url added.
 */
package com.taltevo.rest.common;

public class GroupDetailActionData {
    private Long groupId;
    private Long inviterId;
    private Byte privateFlag;
    private String scanJoinUrl;

    public Long getGroupId() {
        return groupId;
    }

    public Long getInviterId() {
        return inviterId;
    }

    public Byte getPrivateFlag() {
        return privateFlag;
    }

    public String getScanJoinUrl() {
        return scanJoinUrl;
    }
}
