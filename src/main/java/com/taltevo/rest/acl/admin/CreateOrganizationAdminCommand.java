package com.taltevo.rest.acl.admin;

import com.taltevo.util.StringHelper;

public class CreateOrganizationAdminCommand {

    private Long organizationId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
