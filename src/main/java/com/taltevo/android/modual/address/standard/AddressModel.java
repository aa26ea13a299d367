/*
 * Exposes getters only. The boxed type, communityId, status and namespaceId may be null, while id
 * is a primitive long that reads 0 when unset.
 */
package com.taltevo.android.modual.address.standard;

/**
 * An address of the user: its id, its type (an organization's or a family's address), its community, the user's
 * member status there and the name it shows.
 */
public class AddressModel {
    private long id;
    private Byte type;
    private Long communityId;
    private Byte status;
    private String displayName;
    private Integer namespaceId;

    public long getId() {
        return id;
    }

    public Byte getType() {
        return type;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getStatus() {
        return status;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }
}
