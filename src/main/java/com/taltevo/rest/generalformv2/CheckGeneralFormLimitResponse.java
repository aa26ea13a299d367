/*
 * A read-only reply of a flag and two strings; no setter assigns them.
 */
package com.taltevo.rest.generalformv2;

/**
 * Whether the form's fill limit is reached (flag TRUE), with the title and text to tell the user.
 */
public class CheckGeneralFormLimitResponse {
    /**
     * Boxed, so it may be null; check before unboxing.
     */
    private Byte flag;
    private String title;
    private String content;

    public Byte getFlag() {
        return flag;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
