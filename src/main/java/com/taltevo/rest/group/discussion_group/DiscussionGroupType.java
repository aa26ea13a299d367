/*
 * Maps codes 1 and 2 to organization and family discussion groups, as held in
 * GroupDTO.discussionGroupType.
 */
package com.taltevo.rest.group.discussion_group;

/**
 * Where a discussion group belongs: to an organization, or to a family.
 */
public enum DiscussionGroupType {
    ORGANIZATION_DISCUSSION_GROUP((byte) 1), FAMILY_DISCUSSION_GROUP((byte) 2);

    private final Byte code;

    DiscussionGroupType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * No constant has code 0, so 0, any other unmatched code, or null returns null.
     */
    public static DiscussionGroupType fromCode(Byte code) {
        for (DiscussionGroupType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
