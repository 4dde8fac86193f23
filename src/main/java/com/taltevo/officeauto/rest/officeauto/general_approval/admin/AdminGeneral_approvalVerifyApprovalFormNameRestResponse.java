/*
 * Wraps the reply to an admin call that checks an approval form name; the payload is a
 * GeneralFormDTO, stored by setResponse and null until then.
 */
package com.taltevo.officeauto.rest.officeauto.general_approval.admin;

import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminGeneral_approvalVerifyApprovalFormNameRestResponse extends RestResponseBase {

    private GeneralFormDTO response;
    public AdminGeneral_approvalVerifyApprovalFormNameRestResponse() {
    }

    public GeneralFormDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormDTO response) {
        this.response = response;
    }
}
