/*
 * Extends RestResponseBase with a boxed Long payload rather than a DTO; because it is a Long,
 * getResponse returns null when nothing was set.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalDeleteEnterpriseApprovalGroupRestResponse extends RestResponseBase {
	
	private Long response;

    public Long getResponse() {
        return response;
    }

    public void setResponse(Long response) {
        this.response = response;
    }
}
