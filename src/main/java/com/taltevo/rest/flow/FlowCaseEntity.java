/*
 * Holds a case entry as three plain strings that can only be read: no setter or constructor
 * assigns them.
 */
package com.taltevo.rest.flow;

/**
 * One entry of a workflow case's content: its key, its value and its type (a FlowCaseEntityType code).
 */
public class FlowCaseEntity {
    private String key;
    private String value;
    /**
     * Raw code text; FlowCaseEntityType.fromCode turns it into a constant.
     */
    private String entityType;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getEntityType() {
        return entityType;
    }
}
