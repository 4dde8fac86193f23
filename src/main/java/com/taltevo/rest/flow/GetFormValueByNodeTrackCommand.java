package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Write-only request keyed by a single event log id.
 */
public class GetFormValueByNodeTrackCommand {

    private Long flowEventLogId;

    public void setFlowEventLogId(Long flowEventLogId) {
        this.flowEventLogId = flowEventLogId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
