package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

/**
 * No setter exists, so flowCaseUrl is null on a new instance.
 */
public class CreateApprovalRequestBySceneResponse {

    private String flowCaseUrl;

    public String getFlowCaseUrl() {
        return flowCaseUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
