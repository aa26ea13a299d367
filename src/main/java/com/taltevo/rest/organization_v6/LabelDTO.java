/*
 * A read-only id and name; the id is what AddOrUpdateOrgMemberCommand takes in labelIds.
 */
package com.taltevo.rest.organization_v6;

/**
 * A label (role tag) that an organization gives its members.
 */
public class LabelDTO {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
