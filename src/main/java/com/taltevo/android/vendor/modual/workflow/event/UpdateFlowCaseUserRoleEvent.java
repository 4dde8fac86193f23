package com.taltevo.android.vendor.modual.workflow.event;

import com.taltevo.rest.flow.FlowUserType;

/**
 * Carries only a flow user type, which may be null.
 */
public class UpdateFlowCaseUserRoleEvent {
    private FlowUserType flowUserType;

    public UpdateFlowCaseUserRoleEvent(FlowUserType flowUserType) {
        this.flowUserType = flowUserType;
    }

    public FlowUserType getFlowUserType() {
        return flowUserType;
    }
}
