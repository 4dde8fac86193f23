package com.taltevo.android.events.workflow;

/**
 * The supervisors of a flow case changed.
 */
public class UpdateSupervisorEvent {
    public long flowCaseId;

    public UpdateSupervisorEvent(long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public long getFlowCaseId() {
        return flowCaseId;
    }
}
