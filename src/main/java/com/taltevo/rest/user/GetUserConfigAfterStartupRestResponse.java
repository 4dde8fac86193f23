package com.taltevo.rest.user;

import com.taltevo.rest.RestResponseBase;

public class GetUserConfigAfterStartupRestResponse extends RestResponseBase {

    private Integer errorCode;
    private GetUserConfigAfterStartupResponse response;

    public Integer getErrorCode() {
        return errorCode;
    }

    public GetUserConfigAfterStartupResponse getResponse() {
        return response;
    }
}
