package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

public class GetUserRegisterSettingRestResponse extends RestResponseBase {

    private mgmark.M_GetUserRegisterSettingRestResponse___response response;

    public mgmark.M_GetUserRegisterSettingRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_GetUserRegisterSettingRestResponse___response response) {
        this.response = response;
    }
}
