/*
 * A read-only holder with getters only; all four fields are boxed, so each may be null.
 */
package com.taltevo.android.modual.address.standard;

/**
 * A community (a park or a residential area): its id, name, type and namespace.
 */
public class CommunityModel {
    private Long id;
    private String name;
    private Byte communityType;
    private Integer namespaceId;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Byte getCommunityType() {
        return communityType;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }
}
