package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListApprovalRequestBySceneResponse {

    private List<BriefApprovalRequestDTO> approvalRequestList;
    private Long nextPageAnchor;

    public List<BriefApprovalRequestDTO> getApprovalRequestList() {
        return approvalRequestList;
    }

    /**
     * Boxed and without a setter, so nextPageAnchor is null on a new instance; unboxing it throws.
     */
    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
