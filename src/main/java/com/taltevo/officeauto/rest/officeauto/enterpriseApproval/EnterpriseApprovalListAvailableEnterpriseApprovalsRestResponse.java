/*
 * Extends RestResponseBase with a ListEnterpriseApprovalsResponse payload, the type the
 * approval-types and plain list responses also hold; getResponse returns null until setResponse
 * stores a value.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.ListEnterpriseApprovalsResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalListAvailableEnterpriseApprovalsRestResponse extends RestResponseBase {
	
	private ListEnterpriseApprovalsResponse response;

    public ListEnterpriseApprovalsResponse getResponse() {
        return response;
    }

    public void setResponse(ListEnterpriseApprovalsResponse response) {
        this.response = response;
    }
}
