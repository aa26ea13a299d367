/*
 * Maps entry-kind codes to constants and back; the only kind defined is ENTITY_GROUP, with code
 * "entity_group".
 */
package com.taltevo.rest.flow;

/**
 * The kind of an entry of a workflow case's content.
 */
public enum FlowCaseEntityType {
    ENTITY_GROUP("entity_group");

    private final String code;

    FlowCaseEntityType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans values() in order; an unmatched or null code returns null, because equals(null) is
     * false, so callers must check the result before using it.
     */
    public static FlowCaseEntityType fromCode(String code) {
        for (FlowCaseEntityType type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
