/*
 * An immutable message carrying a case id and its new status; both are boxed and may be null, so
 * readers must allow for that.
 */
package com.taltevo.android.vendor.modual.workflow.event;

/**
 * A workflow case's status changed.
 */
public class FlowCaseStatusUpdatedEvent {
    private final Long flowCaseId;
    private final Byte status;

    public FlowCaseStatusUpdatedEvent(Long flowCaseId, Byte status) {
        this.flowCaseId = flowCaseId;
        this.status = status;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public Byte getStatus() {
        return status;
    }
}
