package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Has a getter only. No method here assigns groups, so it stays null unless it is set from outside
 * these methods.
 */
public class ListEnterpriseApprovalsResponse {

    private List<EnterpriseApprovalGroupDTO> groups;

    public List<EnterpriseApprovalGroupDTO> getGroups() {
        return groups;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
