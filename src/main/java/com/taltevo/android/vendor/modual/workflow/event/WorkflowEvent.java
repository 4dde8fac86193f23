package com.taltevo.android.vendor.modual.workflow.event;

import com.taltevo.rest.flow.FlowButtonDTO;

/**
 * Carries the flow button through a public field.
 */
public class WorkflowEvent {
    public FlowButtonDTO mFlowButtonDTO;

    public WorkflowEvent(FlowButtonDTO mFlowButtonDTO) {
        this.mFlowButtonDTO = mFlowButtonDTO;
    }
}
