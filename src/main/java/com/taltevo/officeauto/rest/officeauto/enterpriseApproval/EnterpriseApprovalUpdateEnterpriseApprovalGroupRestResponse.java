/*
 * Carries one EnterpriseApprovalGroupDTO payload, the type the create-group response also holds,
 * on a RestResponseBase subclass; getResponse returns null until setResponse stores a value.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalGroupDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalUpdateEnterpriseApprovalGroupRestResponse extends RestResponseBase {
	
	private EnterpriseApprovalGroupDTO response;

    public EnterpriseApprovalGroupDTO getResponse() {
        return response;
    }

    public void setResponse(EnterpriseApprovalGroupDTO response) {
        this.response = response;
    }
}
