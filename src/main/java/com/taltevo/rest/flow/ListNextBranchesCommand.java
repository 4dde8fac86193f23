package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Write-only request naming a condition node and the case it belongs to.
 */
public class ListNextBranchesCommand {

    private Long conditionNodeId;
    private Long flowCaseId;

    public void setConditionNodeId(Long conditionNodeId) {
        this.conditionNodeId = conditionNodeId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
