/*
 * Read-only filter for listing posts: forum, organization, community and embedded-app ids, content
 * and action categories, an entity tag and display name, and categories to leave out. Every field
 * is boxed or a reference, so each may be null.
 */
package com.taltevo.rest.common;

import java.util.List;

public class PostByCategoryActionData {
    private Long forumId;
    private String entityTag;
    private String displayName;
    private Long contentCategory;
    private Long actionCategory;
    private Long organizationId;
    private Long communityId;
    private Long embeddedAppId;
    private List<Long> excludeCategories;

    public Long getForumId() {
        return forumId;
    }

    public String getEntityTag() {
        return entityTag;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getContentCategory() {
        return contentCategory;
    }

    public Long getActionCategory() {
        return actionCategory;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Long getEmbeddedAppId() {
        return embeddedAppId;
    }

    /**
     * Returns the stored list without copying it, so changes to the returned list change this
     * object.
     */
    public List<Long> getExcludeCategories() {
        return excludeCategories;
    }
}
