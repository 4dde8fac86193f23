package com.taltevo.rest.community;

import com.taltevo.rest.RestResponseBase;

public class GetUserAuthFormInfoRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
