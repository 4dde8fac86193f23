package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Write-only request: flowCaseId has a setter but no getter.
 */
public class GetFlowCaseDetailByIdCommand {

    private Long flowCaseId;

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
