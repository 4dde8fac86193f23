package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Write-only request naming a case, its current node and a button; all three ids are optional
 * here.
 */
public class GetCurrentNodeFormFieldsCommand {

    private Long currentNodeId;
    private Long flowButtonId;
    private Long flowCaseId;

    public void setCurrentNodeId(Long currentNodeId) {
        this.currentNodeId = currentNodeId;
    }

    public void setFlowButtonId(Long flowButtonId) {
        this.flowButtonId = flowButtonId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
