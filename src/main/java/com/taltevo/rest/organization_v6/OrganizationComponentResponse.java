package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Same shape as ContactInfoResponse, but without organizationId: one organization tree plus a list
 * of department trees.
 */
public class OrganizationComponentResponse {

    private List<OrganizationDTO> myDepartmentTrees;
    private OrganizationDTO organizationTree;

    public List<OrganizationDTO> getMyDepartmentTrees() {
        return myDepartmentTrees;
    }

    public OrganizationDTO getOrganizationTree() {
        return organizationTree;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
