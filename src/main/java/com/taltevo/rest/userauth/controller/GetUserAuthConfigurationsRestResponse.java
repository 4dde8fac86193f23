package com.taltevo.rest.userauth.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.userauth.UserAuthConfigurationsResponse;

public class GetUserAuthConfigurationsRestResponse extends RestResponseBase {

    private Integer errorCode;
    private String errorDescription;
    private UserAuthConfigurationsResponse response;

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public UserAuthConfigurationsResponse getResponse() {
        return response;
    }
}
