package com.taltevo.pay.user;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class CheckUserManageIdentifierTokenDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
