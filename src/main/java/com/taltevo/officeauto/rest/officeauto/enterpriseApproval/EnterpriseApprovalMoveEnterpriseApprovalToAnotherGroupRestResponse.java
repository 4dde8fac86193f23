/*
 * Holds an EnterpriseApprovalDTO payload on a RestResponseBase subclass, the same type the create
 * and update responses carry; getResponse returns the last stored reference, or null.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalDTO;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalMoveEnterpriseApprovalToAnotherGroupRestResponse extends RestResponseBase {
	
	private EnterpriseApprovalDTO response;

    public EnterpriseApprovalDTO getResponse() {
        return response;
    }

    public void setResponse(EnterpriseApprovalDTO response) {
        this.response = response;
    }
}
