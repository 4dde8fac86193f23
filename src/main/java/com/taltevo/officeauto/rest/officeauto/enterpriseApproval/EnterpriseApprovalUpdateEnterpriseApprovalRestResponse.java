/*
 * Extends RestResponseBase with an EnterpriseApprovalDTO payload; setResponse overwrites any
 * stored reference, and getResponse returns the current one, which is null if nothing was set.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalUpdateEnterpriseApprovalRestResponse extends RestResponseBase {
	
	private EnterpriseApprovalDTO response;

    public EnterpriseApprovalDTO getResponse() {
        return response;
    }

    public void setResponse(EnterpriseApprovalDTO response) {
        this.response = response;
    }
}
