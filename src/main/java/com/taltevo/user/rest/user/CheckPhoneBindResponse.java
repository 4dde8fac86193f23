package com.taltevo.user.rest.user;

import com.taltevo.util.StringHelper;

/**
 * phoneBindStatus is a boxed Byte, so it is null when the JSON omits it.
 */
public class CheckPhoneBindResponse {

    private Byte phoneBindStatus;

    public Byte getPhoneBindStatus() {
        return phoneBindStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
