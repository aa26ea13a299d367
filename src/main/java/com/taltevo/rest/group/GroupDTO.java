/*
 * A mutable group record with a getter and a setter for each field. discriminator holds a
 * GroupDiscriminator code string, isNameEmptyBefore holds a GroupNameEmptyFlag code, and
 * discussionGroupType holds a DiscussionGroupType code. No setter checks its code, so an unknown
 * one is stored as given, and the matching fromCode then returns null. memberCount is a boxed Long
 * and may be null.
 */
package com.taltevo.rest.group;

/**
 * A group the user is in (a company's, a family's or a discussion group): its name, or the alias shown where it had
 * no name, its avatar, member count, kind (a GroupDiscriminator code) and, for a discussion group, its
 * DiscussionGroupType code.
 */
public class GroupDTO {
    private Long id;
    private String name;
    private String alias;
    private String avatarUrl;
    private Long memberCount;
    private String discriminator;
    /**
     * Read it through GroupNameEmptyFlag.fromCode: 1 gives EMPTY, where the alias is the shown
     * name, and 0 gives NO_EMPTY.
     */
    private Byte isNameEmptyBefore;
    private Byte discussionGroupType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Long getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Long memberCount) {
        this.memberCount = memberCount;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public void setDiscriminator(String discriminator) {
        this.discriminator = discriminator;
    }

    public Byte getIsNameEmptyBefore() {
        return isNameEmptyBefore;
    }

    public void setIsNameEmptyBefore(Byte isNameEmptyBefore) {
        this.isNameEmptyBefore = isNameEmptyBefore;
    }

    public Byte getDiscussionGroupType() {
        return discussionGroupType;
    }

    public void setDiscussionGroupType(Byte discussionGroupType) {
        this.discussionGroupType = discussionGroupType;
    }
}
