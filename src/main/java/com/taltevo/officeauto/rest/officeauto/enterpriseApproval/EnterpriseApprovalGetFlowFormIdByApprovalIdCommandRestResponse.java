/*
 * Wraps a GetFlowFormIdByApprovalIdResponse payload in a RestResponseBase subclass; setResponse
 * stores the reference as given and getResponse returns that reference, or null before any
 * assignment.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.GetFlowFormIdByApprovalIdResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalGetFlowFormIdByApprovalIdCommandRestResponse extends RestResponseBase {
	
	private GetFlowFormIdByApprovalIdResponse response;

    public GetFlowFormIdByApprovalIdResponse getResponse() {
        return response;
    }

    public void setResponse(GetFlowFormIdByApprovalIdResponse response) {
        this.response = response;
    }
}
