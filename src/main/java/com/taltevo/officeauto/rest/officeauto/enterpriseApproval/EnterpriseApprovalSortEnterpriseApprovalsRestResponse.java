/*
 * Extends RestResponseBase with a List of EnterpriseApprovalDTO as its payload; the getter hands
 * back the same list reference the setter stored, and null before any assignment.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class EnterpriseApprovalSortEnterpriseApprovalsRestResponse extends RestResponseBase {
	
	private List<EnterpriseApprovalDTO> response;

    public List<EnterpriseApprovalDTO> getResponse() {
        return response;
    }

    public void setResponse(List<EnterpriseApprovalDTO> response) {
        this.response = response;
    }
}
