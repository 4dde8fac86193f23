/*
 * Wraps the reply to an admin call that creates a general approval, adding to RestResponseBase one
 * payload field, a GeneralApprovalDTO, that stays null until setResponse stores it.
 */
package com.taltevo.officeauto.rest.officeauto.general_approval.admin;

import com.taltevo.officeauto.rest.general_approval.GeneralApprovalDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminGeneral_approvalCreateGeneralApprovalRestResponse extends RestResponseBase {

    private GeneralApprovalDTO response;
    public AdminGeneral_approvalCreateGeneralApprovalRestResponse() {
    }

    public GeneralApprovalDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralApprovalDTO response) {
        this.response = response;
    }
}
