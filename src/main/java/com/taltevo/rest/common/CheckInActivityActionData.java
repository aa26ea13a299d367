/*
 * Read-only forum, topic and activity ids; unlike ActivityDetailActionData, it also carries the
 * activity id.
 */
package com.taltevo.rest.common;

public class CheckInActivityActionData {
    private Long forumId;
    private Long topicId;
    private Long activityId;

    public Long getForumId() {
        return forumId;
    }

    public Long getTopicId() {
        return topicId;
    }

    public Long getActivityId() {
        return activityId;
    }
}
