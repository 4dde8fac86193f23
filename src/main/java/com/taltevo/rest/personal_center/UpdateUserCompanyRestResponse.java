package com.taltevo.rest.personal_center;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserInfo;

/**
 * Carries a UserInfo payload in the common response envelope. It is read-only in this class.
 */
public class UpdateUserCompanyRestResponse extends RestResponseBase {

    private UserInfo response;

    public UserInfo getResponse() {
        return response;
    }
}
