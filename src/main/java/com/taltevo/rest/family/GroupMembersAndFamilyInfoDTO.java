/*
 * Read-only; it exposes only the family id, which may be null.
 */
package com.taltevo.rest.family;

/**
 * A family the user belongs to, with its members.
 */
public class GroupMembersAndFamilyInfoDTO {
    private Long familyId;

    public Long getFamilyId() {
        return familyId;
    }
}
