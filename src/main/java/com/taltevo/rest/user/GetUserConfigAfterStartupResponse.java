package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class GetUserConfigAfterStartupResponse {

    /**
     * The only field; it may be null when unset.
     */
    private SmartCardInfo smartCardInfo;

    public SmartCardInfo getSmartCardInfo() {
        return smartCardInfo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
