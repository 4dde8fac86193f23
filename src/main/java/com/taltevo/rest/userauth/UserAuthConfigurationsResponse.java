package com.taltevo.rest.userauth;

import com.taltevo.util.StringHelper;

/**
 * Carries one URL string. personalAddressUrl is null until assigned.
 */
public class UserAuthConfigurationsResponse {

    private String personalAddressUrl;

    public String getPersonalAddressUrl() {
        return personalAddressUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
