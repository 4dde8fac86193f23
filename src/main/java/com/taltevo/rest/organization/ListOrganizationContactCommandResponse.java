package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListOrganizationContactCommandResponse {

    private List<OrganizationContactDTO> members;

    /**
     * Returns the members list by reference; it is null when never assigned.
     */
    public List<OrganizationContactDTO> getMembers() {
        return members;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
