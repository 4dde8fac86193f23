/*
 * Wraps the reply to an admin call that updates a general approval, adding to RestResponseBase one
 * GeneralApprovalDTO payload field that stays null until setResponse stores it.
 */
package com.taltevo.officeauto.rest.officeauto.general_approval.admin;

import com.taltevo.officeauto.rest.general_approval.GeneralApprovalDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminGeneral_approvalUpdateGeneralApprovalRestResponse extends RestResponseBase {

    private GeneralApprovalDTO response;
    public AdminGeneral_approvalUpdateGeneralApprovalRestResponse() {
    }

    public GeneralApprovalDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralApprovalDTO response) {
        this.response = response;
    }
}
