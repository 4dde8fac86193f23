/*
 * Extends RestResponseBase with a single EnterpriseApprovalGroupDTO payload, the same type the
 * update-group response holds; getResponse returns null until setResponse assigns a value.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalGroupDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalCreateEnterpriseApprovalGroupRestResponse extends RestResponseBase {
	
	private EnterpriseApprovalGroupDTO response;

    public EnterpriseApprovalGroupDTO getResponse() {
        return response;
    }

    public void setResponse(EnterpriseApprovalGroupDTO response) {
        this.response = response;
    }
}
