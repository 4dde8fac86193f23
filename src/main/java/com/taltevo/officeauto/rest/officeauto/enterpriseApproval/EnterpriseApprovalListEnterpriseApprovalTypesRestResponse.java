/*
 * Adds a ListEnterpriseApprovalsResponse payload to RestResponseBase, the same payload type as the
 * approval listing responses beside it; setResponse replaces the field and getResponse returns it,
 * or null.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.ListEnterpriseApprovalsResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalListEnterpriseApprovalTypesRestResponse extends RestResponseBase {
	
	private ListEnterpriseApprovalsResponse response;

    public ListEnterpriseApprovalsResponse getResponse() {
        return response;
    }

    public void setResponse(ListEnterpriseApprovalsResponse response) {
        this.response = response;
    }
}
