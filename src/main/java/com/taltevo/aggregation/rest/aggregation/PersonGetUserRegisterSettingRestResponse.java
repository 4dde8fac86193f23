package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.user.GetUserRegisterSettingResponse;

/**
 * REST envelope: RestResponseBase plus a GetUserRegisterSettingResponse in response, null until
 * set.
 */
public class PersonGetUserRegisterSettingRestResponse extends RestResponseBase {

    private GetUserRegisterSettingResponse response;

    public GetUserRegisterSettingResponse getResponse() {
        return response;
    }

    public void setResponse(GetUserRegisterSettingResponse response) {
        this.response = response;
    }
}
