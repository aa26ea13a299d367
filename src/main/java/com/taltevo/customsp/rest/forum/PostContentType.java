/*
 * Maps each content kind to the lower-case string sent on the wire; IMAGE is the only kind listed.
 */
package com.taltevo.customsp.rest.forum;

/**
 * The kind of a post's content or attachment.
 */
public enum PostContentType {
    IMAGE("image");

    private final String code;

    PostContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
