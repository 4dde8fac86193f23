package com.taltevo.propertymgr.rest.device_management;

import com.taltevo.util.StringHelper;

public class DeviceManagementFlowCaseCustomDTO {

    private mgmark.M_DeviceManagementFlowCaseCustomDTO__communityId communityId;
    private mgmark.M_DeviceManagementFlowCaseCustomDTO__organizationId organizationId;

    public mgmark.M_DeviceManagementFlowCaseCustomDTO__communityId getCommunityId() {
        return communityId;
    }

    public mgmark.M_DeviceManagementFlowCaseCustomDTO__organizationId getOrganizationId() {
        return organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
