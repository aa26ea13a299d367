/*
 * Read-only: one boxed address id, null if absent.
 */
package com.taltevo.rest.organization;

/**
 * An address of an organization.
 */
public class OrgAddressDTO {
    private Long addressId;

    public Long getAddressId() {
        return addressId;
    }
}
