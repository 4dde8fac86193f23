package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * Only organizationId is carried, and no method here reads it back.
 */
public class GetBannerCommand {

    private Long organizationId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
