/*
 * Wraps the reply to an admin call that sets the form of a general approval; the payload is a
 * GeneralApprovalDTO, not a form DTO, and stays null until setResponse stores it.
 */
package com.taltevo.officeauto.rest.officeauto.general_approval.admin;

import com.taltevo.officeauto.rest.general_approval.GeneralApprovalDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminGeneral_approvalSetGeneralApprovalFormRestResponse extends RestResponseBase {

    private GeneralApprovalDTO response;
    public AdminGeneral_approvalSetGeneralApprovalFormRestResponse() {
    }

    public GeneralApprovalDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralApprovalDTO response) {
        this.response = response;
    }
}
