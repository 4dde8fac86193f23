package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

public class SendCodeForLogonNewRestResponse extends RestResponseBase {

    private mgmark.M_SendCodeForLogonNewRestResponse___response response;

    public mgmark.M_SendCodeForLogonNewRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_SendCodeForLogonNewRestResponse___response response) {
        this.response = response;
    }
}
