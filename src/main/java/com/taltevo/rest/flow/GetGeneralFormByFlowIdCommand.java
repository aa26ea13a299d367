/*
 * Names the flow and carries business data with a fill flag; only setters exist, and fields left
 * unset remain null.
 */
package com.taltevo.rest.flow;

/**
 * Asks for the form a flow starts with.
 */
public class GetGeneralFormByFlowIdCommand {
    private Long flowId;
    private String businessData;
    private Byte businessVariableFillFlag;

    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }

    /**
     * Byte, not boolean, so the flag can also be left null.
     */
    public void setBusinessVariableFillFlag(Byte businessVariableFillFlag) {
        this.businessVariableFillFlag = businessVariableFillFlag;
    }
}
