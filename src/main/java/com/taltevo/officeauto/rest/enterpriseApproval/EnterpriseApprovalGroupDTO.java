package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * A named group of approvals. The list is returned as held, not copied, so a caller's changes to
 * it show up in this object.
 */
public class EnterpriseApprovalGroupDTO {

    private List<EnterpriseApprovalDTO> approvals;
    private String name;

    public List<EnterpriseApprovalDTO> getApprovals() {
        return approvals;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
