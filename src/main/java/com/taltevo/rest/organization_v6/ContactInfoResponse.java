package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Payload of ListContactsRestResponse: a list of department trees plus one organization tree. It
 * has getters only.
 */
public class ContactInfoResponse {

    private List<OrganizationDTO> myDepartmentContactTree;
    private OrganizationDTO organizationContactTree;
    private Long organizationId;

    public List<OrganizationDTO> getMyDepartmentContactTree() {
        return myDepartmentContactTree;
    }

    public OrganizationDTO getOrganizationContactTree() {
        return organizationContactTree;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
