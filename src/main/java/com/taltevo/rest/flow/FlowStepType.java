/*
 * Pairs each step kind with its code; only NO_STEP ("no_step") exists, and no lookup maps a code
 * back.
 */
package com.taltevo.rest.flow;

/**
 * The kind of step a workflow button takes the case to.
 */
public enum FlowStepType {
    NO_STEP("no_step");

    private final String code;

    FlowStepType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
