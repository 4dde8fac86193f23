package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Holds officialFlag as a nullable Byte; this class offers a getter but no setter.
 */
public class CheckOfficalPrivilegeResponse {

    private Byte officialFlag;

    public Byte getOfficialFlag() {
        return officialFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
