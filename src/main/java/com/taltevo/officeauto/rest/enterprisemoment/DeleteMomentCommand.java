package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * Names the moment by momentId together with appId and organizationId. Has setters only, so no
 * method here reads them back.
 */
public class DeleteMomentCommand {

    private Long appId;
    private Long momentId;
    private Long organizationId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setMomentId(Long momentId) {
        this.momentId = momentId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
