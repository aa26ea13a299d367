/*
 * Holds one id, fixed at construction because there is no setter.
 */
package com.taltevo.customsp.rest.forum.dto;

/**
 * The command that names one post (or vote) by its id.
 */
public class PostIdDTO {
    private Long id;

    public PostIdDTO(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
