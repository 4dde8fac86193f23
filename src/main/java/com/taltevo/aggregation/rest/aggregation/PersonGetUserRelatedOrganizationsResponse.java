package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.organization.OrganizationSimpleDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter only, so the organization list is filled by reflection and is null if absent.
 */
public class PersonGetUserRelatedOrganizationsResponse {

    private List<OrganizationSimpleDTO> organizations;

    public List<OrganizationSimpleDTO> getOrganizations() {
        return organizations;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
