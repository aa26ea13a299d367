/*
 * Pairs each constant with a lowercase string code, e.g. IMAGE.getCode() gives "image"; there is
 * no lookup from a code back to a constant.
 */
package com.taltevo.rest.comment;

/**
 * The kind of a comment's content or attachment.
 */
public enum ContentType {
    TEXT("text"), IMAGE("image"), AUDIO("audio");

    private final String code;

    ContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
