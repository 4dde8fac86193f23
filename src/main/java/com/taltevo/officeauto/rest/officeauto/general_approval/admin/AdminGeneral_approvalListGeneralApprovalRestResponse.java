/*
 * Wraps the reply to an admin call listing general approvals; its one added field holds a
 * ListGeneralApprovalResponse rather than a bare DTO, and it stays null until setResponse stores
 * it.
 */
package com.taltevo.officeauto.rest.officeauto.general_approval.admin;

import com.taltevo.officeauto.rest.general_approval.ListGeneralApprovalResponse;
import com.taltevo.rest.RestResponseBase;

public class AdminGeneral_approvalListGeneralApprovalRestResponse extends RestResponseBase {

    private ListGeneralApprovalResponse response;
    public AdminGeneral_approvalListGeneralApprovalRestResponse() {
    }

    public ListGeneralApprovalResponse getResponse() {
        return response;
    }

    public void setResponse(ListGeneralApprovalResponse response) {
        this.response = response;
    }
}
