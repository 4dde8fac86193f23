package com.taltevo.rest.userauth.business_value;

import com.taltevo.util.StringHelper;

/**
 * Both fields are write-only, so toString is the only place they are read.
 */
public class UserAuthGeneralFormV2BusinessValueOrganizationInfo {

    private Long organizationId;
    private String organizationName;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
