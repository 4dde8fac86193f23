/*
 * Wraps the reply to an admin call that checks an approval name; the payload is a
 * GeneralApprovalDTO, stored by setResponse and null until then.
 */
package com.taltevo.officeauto.rest.officeauto.general_approval.admin;

import com.taltevo.officeauto.rest.general_approval.GeneralApprovalDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminGeneral_approvalVerifyApprovalNameRestResponse extends RestResponseBase {

    private GeneralApprovalDTO response;
    public AdminGeneral_approvalVerifyApprovalNameRestResponse() {
    }

    public GeneralApprovalDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralApprovalDTO response) {
        this.response = response;
    }
}
