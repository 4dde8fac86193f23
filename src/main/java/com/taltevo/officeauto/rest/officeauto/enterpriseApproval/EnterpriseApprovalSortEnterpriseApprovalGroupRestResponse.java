/*
 * Holds a List of EnterpriseApprovalGroupDTO as its payload on a RestResponseBase subclass,
 * matching the group-listing response; setResponse stores the list reference itself, and
 * getResponse returns it, or null.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalGroupDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class EnterpriseApprovalSortEnterpriseApprovalGroupRestResponse extends RestResponseBase {
	
	private List<EnterpriseApprovalGroupDTO> response;

    public List<EnterpriseApprovalGroupDTO> getResponse() {
        return response;
    }

    public void setResponse(List<EnterpriseApprovalGroupDTO> response) {
        this.response = response;
    }
}
