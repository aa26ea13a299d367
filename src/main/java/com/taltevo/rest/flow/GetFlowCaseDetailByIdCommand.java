/*
 * Collects the case id, the role and the module for GetFlowCaseDetailByIdRequest, which hands it
 * to its base. It has setters only, and unset values stay null.
 */
package com.taltevo.rest.flow;

/**
 * Gets a workflow case as the user sees it in a part (a FlowUserType code) of a module.
 */
public class GetFlowCaseDetailByIdCommand {
    private Long flowCaseId;
    private String flowUserType;
    private Long moduleId;

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    /**
     * Takes the code string, e.g. FlowUserType.APPLIER.getCode(), not the enum.
     */
    public void setFlowUserType(String flowUserType) {
        this.flowUserType = flowUserType;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }
}
