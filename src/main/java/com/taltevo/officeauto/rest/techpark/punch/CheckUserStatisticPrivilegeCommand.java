package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Setters only for appId and orgId; neither can be read back from Java.
 */
public class CheckUserStatisticPrivilegeCommand {

    private Long appId;
    private Long orgId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
