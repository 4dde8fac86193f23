/*
 * Extends RestResponseBase with a PostEnterpriseApprovalFormValuesResponse payload imported from
 * the techpark punch package, not the enterpriseApproval one; the field stays null until
 * setResponse assigns it.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.techpark.punch.PostEnterpriseApprovalFormValuesResponse;
import com.taltevo.rest.RestResponseBase;

public class EnterpriseApprovalPostGeneralFormValuesRestResponse extends RestResponseBase {
	
	private PostEnterpriseApprovalFormValuesResponse response;

    public PostEnterpriseApprovalFormValuesResponse getResponse() {
        return response;
    }

    public void setResponse(PostEnterpriseApprovalFormValuesResponse response) {
        this.response = response;
    }
}
