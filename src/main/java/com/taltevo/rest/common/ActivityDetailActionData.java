/*
 * Read-only forum and topic ids that together name the activity's topic.
 */
package com.taltevo.rest.common;

public class ActivityDetailActionData {
    private Long forumId;
    private Long topicId;

    public Long getForumId() {
        return forumId;
    }

    public Long getTopicId() {
        return topicId;
    }
}
