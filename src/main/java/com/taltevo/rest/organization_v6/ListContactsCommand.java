package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

/**
 * Unlike most sibling commands, this one carries no namespaceId.
 */
public class ListContactsCommand {

    private Long appId;
    private Long organizationId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
