package com.taltevo.officeauto.rest.notice;

import com.taltevo.util.StringHelper;

public class GetCurrentUserContactInfoCommand {

    /**
     * Setter only, so callers outside the class cannot read it back.
     */
    private Long organizationId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
