/*
 * Extends RestResponseBase with a ListEnterpriseApprovalsResponse payload;
 * ListAvailableEnterpriseApprovals names this class as its response class, and getResponse returns
 * null until setResponse runs.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.ListEnterpriseApprovalsResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalListEnterpriseApprovalsRestResponse extends RestResponseBase {
	
	private ListEnterpriseApprovalsResponse response;

    public ListEnterpriseApprovalsResponse getResponse() {
        return response;
    }

    public void setResponse(ListEnterpriseApprovalsResponse response) {
        this.response = response;
    }
}
