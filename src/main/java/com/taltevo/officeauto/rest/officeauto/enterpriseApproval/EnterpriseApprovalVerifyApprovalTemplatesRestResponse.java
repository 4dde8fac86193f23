/*
 * Adds a VerifyApprovalTemplatesResponse payload to RestResponseBase; the single private field is
 * reached only through the accessor pair and is null before setResponse is called.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.VerifyApprovalTemplatesResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalVerifyApprovalTemplatesRestResponse extends RestResponseBase {
	
	private VerifyApprovalTemplatesResponse response;

    public VerifyApprovalTemplatesResponse getResponse() {
        return response;
    }

    public void setResponse(VerifyApprovalTemplatesResponse response) {
        this.response = response;
    }
}
