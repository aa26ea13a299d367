/*
 * Read-only defaults for writing a new post: the forum, the action and content categories, entity
 * tags for the creator and target, a display name, the visible region's type and id, and an
 * embedded-app id.
 */
package com.taltevo.rest.common;

public class PostNewActionData {
    private Long forumId;
    private Long actionCategory;
    private Long contentCategory;
    private String entityTag;
    private String displayName;
    private String creatorEntityTag;
    private String targetEntityTag;
    /**
     * The type of the region that visibleRegionId names; a Byte that may be null.
     */
    private Byte visibleRegionType;
    private Long visibleRegionId;
    private Long embedAppId;

    public Long getForumId() {
        return forumId;
    }

    public Long getActionCategory() {
        return actionCategory;
    }

    public Long getContentCategory() {
        return contentCategory;
    }

    public String getEntityTag() {
        return entityTag;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCreatorEntityTag() {
        return creatorEntityTag;
    }

    public String getTargetEntityTag() {
        return targetEntityTag;
    }

    public Byte getVisibleRegionType() {
        return visibleRegionType;
    }

    public Long getVisibleRegionId() {
        return visibleRegionId;
    }

    public Long getEmbedAppId() {
        return embedAppId;
    }
}
