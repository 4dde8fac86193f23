/*
 * Carries a ListApprovalFlowRecordsResponse payload, the same type as the active flow-records
 * response, on a RestResponseBase subclass; the field reads as null until setResponse assigns it.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.ListApprovalFlowRecordsResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalListApprovalFlowRecordsRestResponse extends RestResponseBase {
	
	private ListApprovalFlowRecordsResponse response;

    public ListApprovalFlowRecordsResponse getResponse() {
        return response;
    }

    public void setResponse(ListApprovalFlowRecordsResponse response) {
        this.response = response;
    }
}
