/*
 * A read-only layout record for one item group; every field except instanceConfig is a string.
 */
package com.taltevo.rest.launchpadbase;

/**
 * A group of items on a launchpad page: its widget kind and title; a service container's layout style with its
 * instance config (JSON or parsed), the API path its content comes from, and the layout type and config of its items.
 */
public class ItemGroupDTO {
    private String widget;
    private String title;
    private String style;
    /**
     * Typed Object because it may hold a JSON string or an already parsed structure, so callers
     * must check its runtime type before casting.
     */
    private Object instanceConfig;
    private String requestApi;
    private String contentLayoutType;
    /**
     * Kept as a raw string, unlike instanceConfig; nothing here parses it.
     */
    private String contentLayoutConfig;

    public String getWidget() {
        return widget;
    }

    public String getTitle() {
        return title;
    }

    public String getStyle() {
        return style;
    }

    public Object getInstanceConfig() {
        return instanceConfig;
    }

    public String getRequestApi() {
        return requestApi;
    }

    public String getContentLayoutType() {
        return contentLayoutType;
    }

    public String getContentLayoutConfig() {
        return contentLayoutConfig;
    }
}
