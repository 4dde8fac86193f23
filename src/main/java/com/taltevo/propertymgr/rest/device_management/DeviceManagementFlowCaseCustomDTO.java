package com.taltevo.propertymgr.rest.device_management;

import com.taltevo.util.StringHelper;

/**
 * Ties a device management flow case to a community and an organization by id.
 */
public class DeviceManagementFlowCaseCustomDTO {

    private Long communityId;
    private Long organizationId;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
