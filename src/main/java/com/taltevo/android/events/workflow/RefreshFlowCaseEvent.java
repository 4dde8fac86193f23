package com.taltevo.android.events.workflow;

/**
 * A flow case changed and is to be reloaded.
 */
public class RefreshFlowCaseEvent {
    public long flowCaseId;

    public RefreshFlowCaseEvent(long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public long getFlowCaseId() {
        return flowCaseId;
    }
}
