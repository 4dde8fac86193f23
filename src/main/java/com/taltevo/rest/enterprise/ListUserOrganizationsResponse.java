package com.taltevo.rest.enterprise;

import com.taltevo.rest.organization.OrganizationDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * No setter, so dtos reads null on an instance built with new.
 */
public class ListUserOrganizationsResponse {

    private List<OrganizationDTO> dtos;

    public List<OrganizationDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
