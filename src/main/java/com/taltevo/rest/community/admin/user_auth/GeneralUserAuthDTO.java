package com.taltevo.rest.community.admin.user_auth;

import com.taltevo.util.StringHelper;

/**
 * Stateless holder: with no fields, any two instances differ only by identity.
 */
public class GeneralUserAuthDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
