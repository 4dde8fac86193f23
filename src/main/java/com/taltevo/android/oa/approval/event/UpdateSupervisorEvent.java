/*
 * Mutable event holding one flow case id. The id is a primitive long, so it is never null, and it
 * can be replaced through the setter.
 */
package com.taltevo.android.oa.approval.event;

public class UpdateSupervisorEvent {

    private long flowCaseId;

    public UpdateSupervisorEvent(long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public long getFlowCaseId() {
        return flowCaseId;
    }

    public void setFlowCaseId(long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }
}
