package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

/**
 * organizationId is the only input.
 */
public class CheckContactAdminCommand {

    private Long organizationId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
