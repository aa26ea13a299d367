/*
 * Read-only pair of strings; param is kept as raw JSON text, and the caller must parse it.
 */
package com.taltevo.rest.flow;

/**
 * A button of a workflow case's step: the step's type (a FlowStepType code) and its parameters (JSON).
 */
public class FlowButtonDTO {
    private String flowStepType;
    private String param;

    public String getFlowStepType() {
        return flowStepType;
    }

    public String getParam() {
        return param;
    }
}
