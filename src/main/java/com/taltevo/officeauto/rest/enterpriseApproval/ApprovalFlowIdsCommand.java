package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ApprovalFlowIdsCommand {
    private List<Long> flowCaseIds;

    public List<Long> getFlowCaseIds() {
        return flowCaseIds;
    }

    /**
     * Keeps the caller's list itself; nothing checks for null, empty or duplicate ids.
     */
    public void setFlowCaseIds(List<Long> flowCaseIds) {
        this.flowCaseIds = flowCaseIds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
