/*
 * Holds a List of EnterpriseApprovalGroupDTO as its payload on a RestResponseBase subclass; the
 * list reference is stored and returned as given, and it is null until setResponse runs.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import com.taltevo.officeauto.rest.enterpriseApproval.EnterpriseApprovalGroupDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class EnterpriseApprovalListEnterpriseApprovalGroupsRestResponse extends RestResponseBase {
	
	private List<EnterpriseApprovalGroupDTO> response;

    public List<EnterpriseApprovalGroupDTO> getResponse() {
        return response;
    }

    public void setResponse(List<EnterpriseApprovalGroupDTO> response) {
        this.response = response;
    }
}
