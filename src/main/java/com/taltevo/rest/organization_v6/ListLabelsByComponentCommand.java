package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

/**
 * Carries only namespaceId and organizationId. Both stay null unless set.
 */
public class ListLabelsByComponentCommand {

    private Integer namespaceId;
    private Long organizationId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
