/*
 * Adds a HasPrivilegeResponse payload to RestResponseBase; the single field is written only
 * through setResponse and read through getResponse, which returns null if it was never written.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.HasPrivilegeResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalHasPrivilegeRestResponse extends RestResponseBase {
	
	private HasPrivilegeResponse response;

    public HasPrivilegeResponse getResponse() {
        return response;
    }

    public void setResponse(HasPrivilegeResponse response) {
        this.response = response;
    }
}
