/*
 * Read-only parameters: a Byte type, forum, category and parent ids, and a tag. All are boxed or
 * references, so any may be null, and none can be set here.
 */
package com.taltevo.rest.common;

public class HackerStudioActionData {
    private Byte type;
    private Long forumId;
    private Long categoryId;
    private String tag;
    private Long parentId;

    public Byte getType() {
        return type;
    }

    public Long getForumId() {
        return forumId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getTag() {
        return tag;
    }

    public Long getParentId() {
        return parentId;
    }
}
