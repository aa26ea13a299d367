/*
 * A read-only app record; its ids are boxed Longs and may be null, and it has no setters.
 */
package com.taltevo.rest.launchpadbase;

/**
 * An app of the launchpad: its id, name and module.
 */
public class AppDTO {
    private Long appId;
    private String name;
    private Long moduleId;

    public Long getAppId() {
        return appId;
    }

    public String getName() {
        return name;
    }

    public Long getModuleId() {
        return moduleId;
    }
}
