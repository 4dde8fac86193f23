/*
 * Extends RestResponseBase with a ListApprovalFlowRecordsResponse payload, the same type the
 * general flow-records response carries; getResponse returns whatever setResponse last stored, or
 * null.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.ListApprovalFlowRecordsResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalListActiveApprovalFlowRecordsRestResponse extends RestResponseBase {
	
	private ListApprovalFlowRecordsResponse response;

    public ListApprovalFlowRecordsResponse getResponse() {
        return response;
    }

    public void setResponse(ListApprovalFlowRecordsResponse response) {
        this.response = response;
    }
}
