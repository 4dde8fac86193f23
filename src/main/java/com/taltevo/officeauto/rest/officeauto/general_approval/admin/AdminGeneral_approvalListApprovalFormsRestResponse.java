/*
 * Wraps the reply to an admin call listing approval forms; its one added field holds a
 * ListGeneralFormResponse rather than a bare DTO, and it stays null until setResponse stores it.
 */
package com.taltevo.officeauto.rest.officeauto.general_approval.admin;

import com.taltevo.officeauto.rest.general_approval.ListGeneralFormResponse;
import com.taltevo.rest.RestResponseBase;

public class AdminGeneral_approvalListApprovalFormsRestResponse extends RestResponseBase {

    private ListGeneralFormResponse response;
    public AdminGeneral_approvalListApprovalFormsRestResponse() {
    }

    public ListGeneralFormResponse getResponse() {
        return response;
    }

    public void setResponse(ListGeneralFormResponse response) {
        this.response = response;
    }
}
