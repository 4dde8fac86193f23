package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

/**
 * Unlike the sibling commands, this one has getters, so its three ids can be read back. Unset
 * fields are null, not zero.
 */
public class GetWatermarkByUserCommand {

    private Integer namespaceId;
    private Long organizationId;
    private Long userId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
