package com.taltevo.rest.acl.admin;

import com.taltevo.util.StringHelper;

/**
 * Write-only: there are no getters, so toString is the only shown way to read the fields back.
 */
public class CreateOrganizationAdminCommand {

    private String contactName;
    private String contactToken;
    private Long organizationId;

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
