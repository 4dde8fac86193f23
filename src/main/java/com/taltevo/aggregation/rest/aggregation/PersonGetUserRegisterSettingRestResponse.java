package com.taltevo.aggregation.rest.aggregation;

import com.taltevo.rest.RestResponseBase;

public class PersonGetUserRegisterSettingRestResponse extends RestResponseBase {

    private mgmark.M_PersonGetUserRegisterSettingRestResponse___response response;

    public mgmark.M_PersonGetUserRegisterSettingRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PersonGetUserRegisterSettingRestResponse___response response) {
        this.response = response;
    }
}
