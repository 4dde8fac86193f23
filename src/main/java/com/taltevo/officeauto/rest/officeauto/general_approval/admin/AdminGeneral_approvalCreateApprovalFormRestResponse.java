/*
 * Wraps the reply to an admin call that creates an approval form, adding to RestResponseBase one
 * payload field, a GeneralFormDTO, that stays null until setResponse stores it.
 */
package com.taltevo.officeauto.rest.officeauto.general_approval.admin;

import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminGeneral_approvalCreateApprovalFormRestResponse extends RestResponseBase {

    private GeneralFormDTO response;
    public AdminGeneral_approvalCreateApprovalFormRestResponse() {
    }

    public GeneralFormDTO getResponse() {
        return response;
    }

    public void setResponse(GeneralFormDTO response) {
        this.response = response;
    }
}
