package com.taltevo.android.vendor.modual.workflow.event;

/**
 * Carries a flow case id and its status as a raw byte.
 */
public class FlowCaseStatusUpdatedEvent {
    public long flowCaseId;
    public byte status;

    public FlowCaseStatusUpdatedEvent(long flowCaseId, byte status) {
        this.flowCaseId = flowCaseId;
        this.status = status;
    }
}
