package com.taltevo.rest.enterprise;

import com.taltevo.util.StringHelper;

/**
 * Write-only: appId has a setter but no getter in this class.
 */
public class ListUserOrganizationsCommand {

    private Long appId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
