/*
 * Maps the lowercase codes "enterprise", "family" and "group" to constants.
 */
package com.taltevo.rest.group;

/**
 * The kind of a group: a company's, a family's, or a group of people (a discussion group).
 */
public enum GroupDiscriminator {
    ENTERPRISE("enterprise"), FAMILY("family"), GROUP("group");

    private final String code;

    GroupDiscriminator(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * A linear scan with equals on the stored code. Case matters, so "Group" matches nothing, and
     * a null or unknown code returns null.
     */
    public static GroupDiscriminator fromCode(String code) {
        for (GroupDiscriminator discriminator : values()) {
            if (discriminator.code.equals(code)) {
                return discriminator;
            }
        }
        return null;
    }
}
