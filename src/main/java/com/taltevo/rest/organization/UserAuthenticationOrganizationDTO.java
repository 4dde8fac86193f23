package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * authFlag is a nullable Byte; callers must handle null apart from any flag value.
 */
public class UserAuthenticationOrganizationDTO {

    private Byte authFlag;

    public Byte getAuthFlag() {
        return authFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
