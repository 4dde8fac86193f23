package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.UserInfo;

public class GetUserInfoRestResponse extends RestResponseBase {

    private UserInfo response;

    public UserInfo getResponse() {
        return response;
    }
}
