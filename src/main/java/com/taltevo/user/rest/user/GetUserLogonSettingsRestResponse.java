package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

public class GetUserLogonSettingsRestResponse extends RestResponseBase {

    private mgmark.M_GetUserLogonSettingsRestResponse___response response;

    public mgmark.M_GetUserLogonSettingsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_GetUserLogonSettingsRestResponse___response response) {
        this.response = response;
    }
}
