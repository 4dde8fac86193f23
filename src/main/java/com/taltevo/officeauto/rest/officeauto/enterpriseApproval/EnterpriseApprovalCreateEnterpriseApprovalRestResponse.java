/*
 * Holds one EnterpriseApprovalDTO payload on a RestResponseBase subclass, the type the update and
 * move responses also carry; the field is null until set.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalCreateEnterpriseApprovalRestResponse extends RestResponseBase {
	
	private EnterpriseApprovalDTO response;

    public EnterpriseApprovalDTO getResponse() {
        return response;
    }

    public void setResponse(EnterpriseApprovalDTO response) {
        this.response = response;
    }
}
