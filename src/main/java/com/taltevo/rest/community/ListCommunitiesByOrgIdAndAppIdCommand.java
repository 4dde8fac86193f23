package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Setters only: orgId and appId can be read back only by reflection.
 */
public class ListCommunitiesByOrgIdAndAppIdCommand {

    private Long orgId;
    private Long appId;

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
