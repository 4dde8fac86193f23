package com.taltevo.rest.userauth.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.userauth.UserAuthConfigurationsResponse;

/**
 * There is no setter, so response is filled only by reflective JSON reading such as Gson's.
 */
public class GetUserAuthConfigurationsRestResponse extends RestResponseBase {

    private UserAuthConfigurationsResponse response;

    public UserAuthConfigurationsResponse getResponse() {
        return response;
    }
}
