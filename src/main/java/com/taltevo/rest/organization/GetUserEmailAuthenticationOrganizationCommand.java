package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * communityId, namespaceId and organizationId are nullable wrappers with setters only; an unset
 * one stays null, not zero.
 */
public class GetUserEmailAuthenticationOrganizationCommand {

    private Long communityId;
    private Integer namespaceId;
    private Long organizationId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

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
