/*
 * A topic with a read-only id and name. Only the description has a setter.
 */
package com.taltevo.customsp.rest.forum.vo;

/**
 * A forum topic that posts are filed under: its name and description.
 */
public class TopicVO {
    private Long id;
    private String name;
    private String description;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
