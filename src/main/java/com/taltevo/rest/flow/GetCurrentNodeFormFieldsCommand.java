/*
 * Carries the case, button and node ids of one form request. It has only setters, and each id is a
 * boxed Long, so any id left unset stays null in the command.
 */
package com.taltevo.rest.flow;

/**
 * Asks for the form of a flow case's current node, for one of its buttons.
 */
public class GetCurrentNodeFormFieldsCommand {
    private Long flowCaseId;
    private Long flowButtonId;
    private Long currentNodeId;

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFlowButtonId(Long flowButtonId) {
        this.flowButtonId = flowButtonId;
    }

    public void setCurrentNodeId(Long currentNodeId) {
        this.currentNodeId = currentNodeId;
    }
}
