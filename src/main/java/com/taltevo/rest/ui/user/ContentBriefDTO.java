/*
 * A read-only search result with getters only; footnoteJson stays a raw JSON string, so its maker,
 * time and status must be parsed by whoever reads it, and viewCount is a Long.
 */
package com.taltevo.rest.ui.user;

/**
 * A post or poll found by a search: subject, text, picture, view count and a footnote (JSON of who made it,
 * when, and its status).
 */
public class ContentBriefDTO {
    private String subject;
    private String content;
    private String postUrl;
    private Long viewCount;
    private String footnoteJson;

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public String getFootnoteJson() {
        return footnoteJson;
    }
}
