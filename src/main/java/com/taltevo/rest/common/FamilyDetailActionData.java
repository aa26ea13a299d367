/*
 * Read-only family id plus an inviter's id; both are boxed and may be null.
 */
package com.taltevo.rest.common;

public class FamilyDetailActionData {
    private Long familyId;
    private Long inviterId;

    public Long getFamilyId() {
        return familyId;
    }

    public Long getInviterId() {
        return inviterId;
    }
}
