package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Setters only, with no checks: empty or malformed email and null organizationId are stored as
 * given.
 */
public class ApplyForEnterpriseContactNewCommand {

    private String contactDescription;
    private String contactName;
    private String email;
    private Long organizationId;

    public void setContactDescription(String contactDescription) {
        this.contactDescription = contactDescription;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
