package com.taltevo.officeauto.rest.officeauto.ui.approval;

import com.taltevo.officeauto.rest.approval.ApprovalLogAndFlowOfRequestDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * Payload is a bare List of ApprovalLogAndFlowOfRequestDTO, not a wrapper object; null until set.
 */
public class UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse extends RestResponseBase {

    private List<ApprovalLogAndFlowOfRequestDTO> response;

    public List<ApprovalLogAndFlowOfRequestDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ApprovalLogAndFlowOfRequestDTO> response) {
        this.response = response;
    }
}
