package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

public class GetUserInfoRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
