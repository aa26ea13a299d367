/*
 * Names the two roles with lowercase codes, the form GetFlowCaseDetailByIdCommand takes as
 * flowUserType; no lookup maps a code back.
 */
package com.taltevo.rest.flow;

/**
 * The part a user plays in a workflow case: who applied, or who processes it.
 */
public enum FlowUserType {
    APPLIER("applier"), PROCESSOR("processor");

    private String code;

    FlowUserType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
