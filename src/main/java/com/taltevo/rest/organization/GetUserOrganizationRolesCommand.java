package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Only organizationId is carried; it stays null until setOrganizationId is called.
 */
public class GetUserOrganizationRolesCommand {

    private Long organizationId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
